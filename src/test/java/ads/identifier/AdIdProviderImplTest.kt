/*
 * Checks that AdIdProviderImpl reports through onError when no advertising-id service answers, as
 * under Robolectric. A latch lets the test wait for the callback.
 */
package ads.identifier

import ads.identifier.impl.AdIdProviderImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdIdProviderImplTest {

    @Test
    fun requestAdIdReportsAnErrorWhenNoIdServiceAnswers() {
        // A latch of one lets the test wait for whichever callback arrives first.
        val done = CountDownLatch(1)
        var failure: AdIdError? = null
        AdIdProviderImpl(RuntimeEnvironment.getApplication()).requestAdId(object : AdIdCallback {
            // onSuccess also releases the latch. A success then fails fast at assertNotNull
            // instead of waiting out the five seconds.
            override fun onSuccess(adId: String?) = done.countDown()

            override fun onError(error: AdIdError) {
                failure = error
                done.countDown()
            }
        })

        // If no callback arrives within 5 s, await returns false and the test fails here rather
        // than hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertNotNull(failure)
    }
}
