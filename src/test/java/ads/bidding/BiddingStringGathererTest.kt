/*
 * Checks that GatherEntry finds an ad's request id by walking object fields. The path comes from
 * the bidding config that AdConfigManager parses. The nested test classes copy the object shape
 * such a path walks through.
 */
package ads.bidding

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.TTClientBidding
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiddingStringGathererTest {
    class Info(@JvmField val reqId: String)
    class Holder(@JvmField val info: Info)
    /**
     * Implementing TTClientBidding lets this object be passed where GatherEntry expects a bidding
     * ad.
     */
    class GroMoreAd(@JvmField val holder: Holder) : TTClientBidding

    @Test
    fun theRequestIdIsReadAlongTheConfigsFieldPathForTheSdkVersion() {
        // the config's array names are hidden values (empty), so one array stands for each list
        AdConfigManager.getInstance().parseConfig(JSONObject("""{"":[{"v":6416,"br":["holder","info"],"rq":"reqId"}]}"""))
        // The config must be parsed before GatherEntry is set up, so the field path is in place
        // when getRequestId runs.
        GatherEntry.init(null, false)

        assertEquals("r-1", GatherEntry.getRequestId(GroMoreAd(Holder(Info("r-1")))))
    }
}
