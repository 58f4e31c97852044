/*
 * Gets the request id of a TopOn rewarded video by finding the network adapter behind its top ad
 * info and reading the matching SDK ad object out of it. It reads one reflected field of the ad
 * info and branches on which of four adapter classes that object is. It then searches the adapter
 * by that network's SDK ad type and hands the first object found to GatherEntry.getRequestId. An
 * exception, or an adapter of any other type, yields null.
 */
package ads.mediation;

import com.alex.AlexGromoreRewardedVideoAdapter;
import com.anythink.core.api.ATAdInfo;
import com.anythink.network.baidu.BaiduATRewardedVideoAdapter;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import extractor.DetailGatherer;
import app.ads.core.FieldAccessor;
import strings.Decoder;

public class RewardVideoDetailGather implements DetailGatherer<ATRewardVideoAd> {

    @Override
    public String gather(ATRewardVideoAd tpRewardVideoAd) {
        try {
            if (tpRewardVideoAd != null) {
                ATAdInfo ATTopAdInfo = tpRewardVideoAd.checkAdStatus().getATTopAdInfo();
                if (ATTopAdInfo != null) {
                    // If this lookup returns null, reading its target throws and the catch returns
                    // null.
                    FieldAccessor reqContentField = FieldAccessor.of(ATTopAdInfo).getField(Decoder.decode("", ""));
                    // The branches are exclusive: a GDT adapter with no matching object returns
                    // null without trying the other networks.
                    if (reqContentField.target instanceof GDTATRewardedVideoAdapter) {
                        FieldAccessor field = reqContentField.getFieldByType(RewardVideoAD.class);
                        if (field != null && field.target != null) {
                            return com.b.w.core.detail.GatherEntry.getRequestId(field.target);
                        }

                        // Checked only when no RewardVideoAD is held, so a rewarded object takes
                        // priority over an interstitial one.
                        field = reqContentField.getFieldByType(UnifiedInterstitialAD.class);
                        if (field != null && field.target != null) {
                            return com.b.w.core.detail.GatherEntry.getRequestId(field.target);
                        }
                    } else if (reqContentField.target instanceof AlexGromoreRewardedVideoAdapter) {
                        FieldAccessor field = reqContentField.getFieldByType(TTRewardVideoAd.class);
                        if (field != null && field.target != null && field.target instanceof TTRewardVideoAd) {
                            return com.b.w.core.detail.GatherEntry.getRequestId(field.target);
                        }
                    } else if (reqContentField.target instanceof KSATRewardedVideoAdapter) {
                        FieldAccessor field = reqContentField.getFieldByType(KsRewardVideoAd.class);
                        if (field != null && field.target != null) {
                            return com.b.w.core.detail.GatherEntry.getRequestId(field.target);
                        }
                    } else if (reqContentField.target instanceof BaiduATRewardedVideoAdapter) {
                        FieldAccessor field = reqContentField.getFieldByType(com.baidu.mobads.sdk.api.RewardVideoAd.class);
                        if (field != null && field.target != null && field.target instanceof com.baidu.mobads.sdk.api.RewardVideoAd) {
                            return com.b.w.core.detail.GatherEntry.getRequestId(field.target);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return null;
    }
}
