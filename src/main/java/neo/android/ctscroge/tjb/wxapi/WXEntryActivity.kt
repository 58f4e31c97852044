/*
 * Receives WeChat's callback intent, hands it to the WeChat SDK with itself as handler, and closes
 * at once. Requests are ignored. Sign-in responses have their error code, code and state posted on
 * the application-wide FlowBusCore under AuthResult's class name.
 */
package neo.android.ctscroge.tjb.wxapi

import android.app.Activity
import android.os.Bundle
import app.wechat.login.AuthResult
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Where WeChat answers a sign-in: the answer goes on the bus as an [AuthResult]. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK reads the intent and calls back onReq or onResp on this handler. The activity
        // then finishes without setting any content.
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .postEvent(AuthResult::class.java.name, AuthResult(resp.errCode, resp.code, resp.state), 0L)
        }
    }
}
