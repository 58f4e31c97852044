/*
 * Finds the network SDK ad object held inside a TopOn ATAdInfo and passes it to GatherEntry.gather
 * for a detail map. Subclasses supply the route from their ad type to the ATAdInfo and the classes
 * to look for per network id. gather reads one reflected field of the ad info and searches it by
 * type. It first uses the subclass's class list for that network id; for an id registered through
 * putFallbackNetworkId, it uses the shared list of every known class instead. The static state is
 * shared by all subclasses and by RequestIdGather.
 */
package ads.mediation;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.IATBaseAdAdapter;
import com.anythink.network.gdt.GDTATSplashEyeAd;
import com.b.w.core.detail.IAdsDetailGather;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import app.ads.core.FieldAccessor;
import strings.Decoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractDetailGather<T> implements IAdsDetailGather<T> {

    /**
     * Overwritten on each gather call, so it holds the map for the last ad this instance
     * processed, keyed by network firm id.
     */
    public HashMap<Integer, List<Class>> networkClassMap;
    /**
     * Maps a network id that has no class list to the id written into its result; null until the
     * first putFallbackNetworkId call.
     */
    public static Map<Integer, Integer> fallbackNetworkIds;
    /**
     * Shared search order for the fallback path; the search returns on the first class found, so
     * insertion order decides which object wins.
     */
    public static List<Class> allNetworkClasses = new ArrayList<>();

    static {
        // Class literals here need every listed SDK on the classpath when this class initialises,
        // unlike the two classes looked up by name below.
        allNetworkClasses.add(CSJSplashAd.class);
        allNetworkClasses.add(TTFullScreenVideoAd.class);
        allNetworkClasses.add(TTRewardVideoAd.class);
        allNetworkClasses.add(KsFullScreenVideoAd.class);
        allNetworkClasses.add(KsInterstitialAd.class);
        allNetworkClasses.add(KsSplashScreenAd.class);
        allNetworkClasses.add(KsRewardVideoAd.class);
        allNetworkClasses.add(UnifiedInterstitialAD.class);
        allNetworkClasses.add(RewardVideoAD.class);
        allNetworkClasses.add(SplashAD.class);
        allNetworkClasses.add(GDTATSplashEyeAd.class);
        allNetworkClasses.add(com.baidu.mobads.sdk.api.RewardVideoAd.class);
        allNetworkClasses.add(com.baidu.mobads.sdk.api.SplashAd.class);
        allNetworkClasses.add(com.baidu.mobads.sdk.api.FullScreenVideoAd.class);
        allNetworkClasses.add(com.baidu.mobads.sdk.api.ExpressInterstitialAd.class);
        // optional classes, looked up by name and only added when present
        Class alexSplashClz = FieldAccessor.findClass(Decoder.decode("", ""));
        if (alexSplashClz != null) {
            allNetworkClasses.add(alexSplashClz);
        }
        Class alexRewardedVideoClz = FieldAccessor.findClass(Decoder.decode("", ""));
        if (alexRewardedVideoClz != null) {
            allNetworkClasses.add(alexRewardedVideoClz);
        }
    }

    /**
     * The first mapping for a source id wins: put(99, 15) then put(99, 8) leaves 99 mapped to 15.
     */
    public static void putFallbackNetworkId(Integer sourceNetworkId, Integer targetNetworkId) {
        if (fallbackNetworkIds == null) {
            fallbackNetworkIds = new HashMap<>();
        }

        if (!fallbackNetworkIds.containsKey(sourceNetworkId)) {
            fallbackNetworkIds.put(sourceNetworkId, targetNetworkId);
        }
    }

    public static Map<Integer, Integer> getFallbackNetworkIds() {
        return fallbackNetworkIds;
    }

    public static List<Class> getAllNetworkClasses() {
        return allNetworkClasses;
    }

    /**
     * Any exception is swallowed, so a missing ad info, an absent field, no matching class or a
     * throw all end in null.
     */
    @Override
    public Map gather(T adObj) {
        try {
            ATAdInfo adInfo = getTopAdInfo(adObj);
            if (adInfo == null) {
                return null;
            }

            // If this map is null, the get below throws and the catch turns that into a null
            // result.
            networkClassMap = getNetworkClassMap(adInfo);
            int networkId = adInfo.getNetworkFirmId();
            FieldAccessor field = FieldAccessor.of(adInfo).getField(Decoder.decode("", ""));
            if (field == null) {
                return null;
            }

            if (networkClassMap.get(networkId) != null) {
                // A class that isn't found moves on to the next, but the first class found returns
                // its gather result even when that result is null.
                for (Class clz : networkClassMap.get(networkId)) {
                    FieldAccessor fieldByType = field.getFieldByType(clz);
                    // If the inner field or adapter is absent, the chained lookup throws and the
                    // whole call returns null.
                    if (fieldByType == null || fieldByType.target == null) {
                        // look inside the wrapped adapter instead
                        fieldByType = field.getField(Decoder.decode("", "")).getFieldByType(IATBaseAdAdapter.class).getFieldByType(clz);
                    }

                    if (fieldByType != null && fieldByType.target != null) {
                        return com.b.w.core.detail.GatherEntry.gather(fieldByType.target);
                    }
                }
            } else if (fallbackNetworkIds != null && fallbackNetworkIds.containsKey(networkId)) {
                // E.g. an unlisted id mapped to 15 searches every known class and stamps 15 into
                // the map of the first match.
                for (Class clz : allNetworkClasses) {
                    FieldAccessor fieldByType = field.getFieldByType(clz);
                    if (fieldByType != null && fieldByType.target != null) {
                        Map gather = com.b.w.core.detail.GatherEntry.gather(fieldByType.target);
                        if (gather != null) {
                            // tag the result with the mapped network id
                            gather.put(Decoder.decode("", ""), fallbackNetworkIds.get(networkId));
                        }
                        return gather;
                    }
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    public abstract String getSlotKey();

    /**
     * Returning null here makes gather return null before any field is read.
     */
    public abstract ATAdInfo getTopAdInfo(T adObj);

    public abstract HashMap<Integer, List<Class>> getNetworkClassMap(ATAdInfo adInfo);
}
