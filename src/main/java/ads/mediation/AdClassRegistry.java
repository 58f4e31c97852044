/*
 * Builds a new map on each call, from network id to that network's SDK ad classes for the given
 * format. The CSJ primary and secondary ids get the same classes. An unknown format gives an empty
 * map, not null.
 */
package ads.mediation;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** For an AnyThink ad format (1 reward video, 3 interstitial, 4 splash), the ad classes each network keeps. */
public final class AdClassRegistry {
    private AdClassRegistry() {
    }

    /**
     * Each caller gets its own mutable map, so changing it does not affect later calls.
     */
    public static HashMap<Integer, List<Class>> getNetworkClassMap(int adSourceAdType) {
        HashMap<Integer, List<Class>> map = new HashMap<>();
        switch (adSourceAdType) {
            case 1:
                // Arrays.asList lists are fixed-size, so calling add() on them throws.
                map.put(NetworkIds.csjNetworkId, Arrays.asList(TTRewardVideoAd.class));
                map.put(NetworkIds.csjSecondaryNetworkId, Arrays.asList(TTRewardVideoAd.class));
                map.put(NetworkIds.gdtNetworkId, Arrays.asList(RewardVideoAD.class));
                map.put(NetworkIds.baiduNetworkId, Arrays.asList(com.baidu.mobads.sdk.api.RewardVideoAd.class));
                map.put(NetworkIds.ksNetworkId, Arrays.asList(KsRewardVideoAd.class));
                break;
            // Interstitial: Baidu and Kuaishou each list two classes, one for the interstitial and
            // one for the full-screen video.
            case 3:
                map.put(NetworkIds.csjNetworkId, Arrays.asList(TTFullScreenVideoAd.class));
                map.put(NetworkIds.csjSecondaryNetworkId, Arrays.asList(TTFullScreenVideoAd.class));
                map.put(NetworkIds.gdtNetworkId, Arrays.asList(UnifiedInterstitialAD.class));
                map.put(NetworkIds.baiduNetworkId, Arrays.asList(com.baidu.mobads.sdk.api.ExpressInterstitialAd.class,
                        com.baidu.mobads.sdk.api.FullScreenVideoAd.class));
                map.put(NetworkIds.ksNetworkId, Arrays.asList(KsInterstitialAd.class, KsFullScreenVideoAd.class));
                break;
            // Splash: one class per network.
            case 4:
                map.put(NetworkIds.csjNetworkId, Arrays.asList(CSJSplashAd.class));
                map.put(NetworkIds.csjSecondaryNetworkId, Arrays.asList(CSJSplashAd.class));
                map.put(NetworkIds.gdtNetworkId, Arrays.asList(SplashAD.class));
                map.put(NetworkIds.baiduNetworkId, Arrays.asList(com.baidu.mobads.sdk.api.SplashAd.class));
                map.put(NetworkIds.ksNetworkId, Arrays.asList(KsSplashScreenAd.class));
                break;
            // Any other format, such as 2, leaves the map empty.
            default:
                break;
        }
        return map;
    }
}
