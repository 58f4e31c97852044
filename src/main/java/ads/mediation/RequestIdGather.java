/*
 * Extracts a request id from the network SDK ad object held in an ATAdInfo, through
 * GatherEntry.getRequestId. It reads one reflected field of the ad info and searches it by type
 * using its own static table of classes per network firm id. Ids missing from the table but
 * registered as fallbacks in AbstractDetailGather are searched against that class's shared list
 * instead. Unlike AbstractDetailGather.gather, it does not look inside a wrapped adapter and adds
 * no network id.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import extractor.DetailGatherer;
import app.ads.core.FieldAccessor;
import strings.Decoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RequestIdGather implements DetailGatherer<ATAdInfo> {
    /**
     * Fixed search lists per network id; ids 15 and 46 share the same class.
     */
    public static HashMap<Integer, List<Class>> classesByNetworkId;

    static {
        classesByNetworkId = new HashMap<>();
        classesByNetworkId.put(15, Arrays.asList(TTRewardVideoAd.class));   // TT
        classesByNetworkId.put(8, Arrays.asList(RewardVideoAD.class, UnifiedInterstitialAD.class));   // GDT
        classesByNetworkId.put(22, Arrays.asList(com.baidu.mobads.sdk.api.RewardVideoAd.class));   // Baidu
        classesByNetworkId.put(28, Arrays.asList(KsRewardVideoAd.class));   //Kuaishou
        classesByNetworkId.put(46, Arrays.asList(TTRewardVideoAd.class));   //TT
    }

    @Override
    public String gather(ATAdInfo ATTopAdInfo) {
        try {
            if (ATTopAdInfo != null) {
                int networkId = ATTopAdInfo.getNetworkFirmId();
                FieldAccessor field = FieldAccessor.of(ATTopAdInfo).getField(Decoder.decode("", ""));
                if (field == null) {
                    return null;
                }

                // E.g. id 8 tries RewardVideoAD first, then UnifiedInterstitialAD; the first match
                // returns, even if its request id is null.
                if (classesByNetworkId.get(networkId) != null) {
                    for (Class clz : classesByNetworkId.get(networkId)) {
                        FieldAccessor fieldByType = field.getFieldByType(clz);
                        if (fieldByType != null && fieldByType.target != null) {
                            return com.b.w.core.detail.GatherEntry.getRequestId(fieldByType.target);
                        }
                    }
                } else if (AbstractDetailGather.getFallbackNetworkIds() != null && AbstractDetailGather.getFallbackNetworkIds().containsKey(networkId)) {
                    // The first class found in the shared list decides the source, so that list's
                    // order matters here too.
                    for (Class clz : AbstractDetailGather.getAllNetworkClasses()) {
                        FieldAccessor fieldByType = field.getFieldByType(clz);
                        if (fieldByType != null && fieldByType.target != null) {
                            return com.b.w.core.detail.GatherEntry.getRequestId(fieldByType.target);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        return null;
    }
}
