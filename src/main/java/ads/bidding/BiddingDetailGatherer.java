/*
 * Builds a detail map for a TTClientBidding ad when BidSwitch's flag is non-zero. BidFieldFinder
 * picks the ad's best-scoring field. With no target, AdConfigParser reads the ad itself under the
 * flag. Otherwise the candidate's kind chooses the route: three kinds search the target two field
 * levels deep for one of a listed set of ad classes and pass that object to GatherEntry.gather,
 * while the others parse the target with AdConfigParser. Each route that produces a map adds the
 * candidate's score to it, and any exception yields null.
 */
package ads.bidding;

import com.anythink.network.gdt.GDTATSplashEyeAd;
import com.b.w.core.detail.GatherEntry;
import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import core.FieldCollector;
import strings.Literals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BiddingDetailGatherer implements IAdsDetailGather<TTClientBidding> {
    @Override
    public Map gather(TTClientBidding adObj) {
        try {
            int flag = BidSwitch.getFlag();
            if (flag == 0) {
                return null;
            }

            BidFieldFinder.Candidate best = BidFieldFinder.findBestInFields(adObj);
            Object target = best.getTarget();
            if (target == null) {
                // Without a target, the whole ad object is parsed with the current flag, and no
                // score is added.
                return AdConfigParser.extractMap(adObj, flag);
            } else {
                if (Literals.get("", "").equals(best.getKind())) {
                    Map info = AdConfigParser.extractMap(target, flag);
                    if (info == null) {
                        // When parsing under the flag yields nothing, a second attempt uses the
                        // fixed value 6416 in place of the flag; the score is added only if one of
                        // the two attempts produced a map.
                        info = AdConfigParser.extractMap(target, 6416);
                    }
                    if (info != null) {
                        info.put(Literals.get("", ""), best.getScore());
                    }
                    return info;
                } else if (Literals.get("", "").equals(best.getKind())) {
                    // Each typed branch lists one SDK's ad classes. findNestedAdObject matches
                    // declared field types exactly against this list, so a field declared as a
                    // supertype of these classes will not match.
                    List<Class> adTypes = new ArrayList();
                    adTypes.add(UnifiedInterstitialAD.class);
                    adTypes.add(RewardVideoAD.class);
                    adTypes.add(SplashAD.class);
                    adTypes.add(GDTATSplashEyeAd.class);
                    Object subObj = this.findNestedAdObject(target, adTypes);
                    // If no nested ad is found, this branch does not return, and control falls
                    // through to the final return null.
                    if (subObj != null) {
                        Map info = GatherEntry.gather(subObj);
                        if (info != null) {
                            info.put(Literals.get("", ""), best.getScore());
                        }
                        return info;
                    }
                } else if (Literals.get("", "").equals(best.getKind())) {
                    List<Class> adTypes = new ArrayList();
                    adTypes.add(KsFullScreenVideoAd.class);
                    adTypes.add(KsInterstitialAd.class);
                    adTypes.add(KsSplashScreenAd.class);
                    adTypes.add(KsRewardVideoAd.class);
                    Object subObj = this.findNestedAdObject(target, adTypes);
                    if (subObj != null) {
                        Map info = GatherEntry.gather(subObj);
                        if (info != null) {
                            info.put(Literals.get("", ""), best.getScore());
                        }
                        return info;
                    }
                } else if (Literals.get("", "").equals(best.getKind())) {
                    List<Class> adTypes = new ArrayList();
                    adTypes.add(RewardVideoAd.class);
                    adTypes.add(SplashAd.class);
                    adTypes.add(FullScreenVideoAd.class);
                    adTypes.add(ExpressInterstitialAd.class);
                    Object subObj = this.findNestedAdObject(target, adTypes);
                    if (subObj != null) {
                        Map info = GatherEntry.gather(subObj);
                        if (info != null) {
                            info.put(Literals.get("", ""), best.getScore());
                        }
                        return info;
                    }
                } else {
                    // Same two-step parse as the first kind's branch, used for any kind not
                    // matched above.
                    Map infox = AdConfigParser.extractMap(target, flag);
                    if (infox == null) {
                        infox = AdConfigParser.extractMap(target, 6416);
                    }
                    if (infox != null) {
                        infox.put(Literals.get("", ""), best.getScore());
                    }

                    return infox;
                }
            }
        } catch (Exception e) {
            // Reflection or gathering failures are swallowed, so callers see only a null result.
            ;
        }

        return null;
    }

    /**
     * Decides which field types are worth inspecting: it rejects primitives, String, and any class
     * whose name starts with one of four prefixes from Literals. It filters both the outer and the
     * inner field in findNestedAdObject.
     */
    public final boolean isCandidateType(Class clazz) {
        return !clazz.isPrimitive() && clazz != String.class && !clazz.getName().startsWith(Literals.get("", "")) && !clazz.getName().startsWith(Literals.get("", "")) && !clazz.getName().startsWith(Literals.get("", "")) && !clazz.getName().startsWith(Literals.get("", ""));
    }

    // Looks two field levels deep for a value whose declared type is one of targetTypes.
    public final Object findNestedAdObject(Object root, List<Class> targetTypes) throws IllegalAccessException {
        // Fields come from FieldCollector for the root's runtime class. setAccessible lets private
        // fields be read, and the first match in field order wins.
        java.lang.reflect.Field[] allFields = FieldCollector.getAllFields(root.getClass());

        for(int i = 0; i < allFields.length; ++i) {
            java.lang.reflect.Field topField = allFields[i];
            topField.setAccessible(true);
            Class topType = topField.getType();
            // Only the outer field's declared type is filtered here. Its value is then scanned by
            // its own runtime class, so the inner fields come from the actual object.
            if (this.isCandidateType(topType)) {
                Object topObj = topField.get(root);
                if (topObj != null) {
                    java.lang.reflect.Field[] nestedFields = FieldCollector.getAllFields(topObj.getClass());

                    for(int j = 0; j < nestedFields.length; ++j) {
                        java.lang.reflect.Field subField = nestedFields[j];
                        subField.setAccessible(true);
                        Class subType = subField.getType();
                        if (this.isCandidateType(subType) && targetTypes.contains(subType)) {
                            // Returns the first matching inner field's value even when it is null,
                            // so a null match ends the search without trying later fields.
                            return subField.get(topField.get(root));
                        }
                    }
                }
            }
        }

        // Reached when no outer and inner field pair matches any target type.
        return null;
    }
}
