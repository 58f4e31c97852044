/*
 * Collects bidding details from a TTClientBidding ad. It asks BidFieldFinder for the ad's
 * best-scoring field target, then reads values off that target by reflection into a map. It
 * returns null when BidSwitch's flag is 0, when no target is found, or when anything outside the
 * per-value blocks throws. Each value has its own try block, so a failed lookup just leaves that
 * key out of the map.
 */
package ads.bidding;

import com.bytedance.sdk.openadsdk.TTClientBidding;
import strings.Literals;

import java.util.HashMap;
import java.util.Map;

public class BidInfoCollector {
    public static Map collect(TTClientBidding adObj) {
        try {
            if (BidSwitch.getFlag() == 0) {
                return null;
            } else {
                Map info = new HashMap();
                BidFieldFinder.Candidate cand = BidFieldFinder.findBestInFields(adObj);
                Object target = cand.getTarget();
                if (target == null) {
                    return null;
                } else {
                    try {
                        java.lang.reflect.Method method = target.getClass().getMethod(Literals.get("", ""));
                        method.setAccessible(true);
                        // This entry holds the candidate's score rather than a value read from the
                        // target, and it is added only if getMethod finds a public method with
                        // this name on the target's class.
                        info.put(Literals.get("", ""), cand.getScore());
                    } catch (Exception e) {
                        ;
                    }

                    try {
                        java.lang.reflect.Method method = target.getClass().getMethod(Literals.get("", ""));
                        method.setAccessible(true);
                        // The cast expects an Integer return; a null or any other type throws, and
                        // the key is skipped.
                        info.put(Literals.get("", ""), ((Integer)method.invoke(target)).intValue());
                    } catch (Exception e) {
                        ;
                    }

                    try {
                        java.lang.reflect.Method method = target.getClass().getMethod(Literals.get("", ""));
                        method.setAccessible(true);
                        info.put(Literals.get("", ""), (String)method.invoke(target));
                    } catch (Exception e) {
                        ;
                    }

                    return info;
                }
            }
        } catch (Exception e) {
            return null;
        }
    }
}
