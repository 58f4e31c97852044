/*
 * Sends signed config requests to a local AppServer and checks how the server answers. Before each
 * test, start() sets the app context, launches the server and points the api.base system property
 * at its URL. stop() undoes both afterwards. The first test shows that a signature only fits the
 * exact request it was built from. The second shows that RewardApi.buildRequest throws before
 * anything reaches the server.
 */
package api

import androidx.core.app.proto.Common
import androidx.core.app.proto.GetAppCfg
import androidx.core.app.proto.Response
import app.util.AppContextHolder
import http.ApiCall
import http.ResponseType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class RewardApiTest {
    private lateinit var server: AppServer
    /**
     * Tells the call flow to decode each answer as a CommonResponse, which exposes the code the
     * tests assert on.
     */
    private val type = ResponseType.of(Response.CommonResponse::class.java)

    @Before
    fun start() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        server = AppServer.start()
        // The property has to be set before any ApiCall is made, and it is cleared in stop() so
        // later tests don't inherit the URL.
        System.setProperty("api.base", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.base")
    }

    private fun configRequest() = GetAppCfg.GetAppCfgRequest.newBuilder()
        .setCommon(Common.CommonParams.newBuilder().setPkgname("neo.android.ctscroge.tjb").setAvcode(1).setAnid("device"))
        .build()

    // The header's name is hidden, so the signed value goes here under a name of the test's own.
    private fun post(signature: String, request: GetAppCfg.GetAppCfgRequest) = runBlocking {
        // runBlocking and first() turn the one-shot flow into a plain return value for the
        // asserts.
        ApiCall.create("").addHeader("X-Signature", signature).call(request).flow(type).first()
    }

    @Test
    fun serverAcceptsTheSignatureOfTheRequestAndRefusesAChangedParameter() {
        val request = configRequest()
        // The header value is the current Unix time in seconds followed by
        // RewardApi.buildSignature of the request.
        val signature = "${System.currentTimeMillis() / 1000}${RewardApi.buildSignature(request)}"
        // Only avcode changes, by one, and the old signature is kept. The server should then
        // answer 401 while the untouched request gets 200.
        val changed = request.toBuilder().setCommon(request.common.toBuilder().setAvcode(request.common.avcode + 1)).build()

        assertEquals(200, post(signature, request).code)
        assertEquals(401, post(signature, changed).code)
    }

    @Test
    fun protobufCallsStopOnHiddenValuesBeforeReachingTheServer() {
        // First at app.session.ServerClock's hidden date pattern, which fails its initialisation,
        // and past that at the hidden header names, which OkHttp refuses.
        assertThrows(Throwable::class.java) {
            runBlocking { RewardApi.buildRequest("", configRequest()).flow(type).first() }
        }
        // An empty accounts collection on the server shows that the request never arrived.
        assertTrue(server.accounts.isEmpty())
    }
}
