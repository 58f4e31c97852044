/*
 * Wraps an interstitial ad object and adds its network name, eCPM level and eCPM to the map built
 * by the parent class.
 */
package ad.report.gdt;

import app.strings.StringDecoder;

import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.HashMap;

public class InterstitialAdInfo2 extends GdtAdInfo {
    public UnifiedInterstitialAD interstitialAd;

    public InterstitialAdInfo2(UnifiedInterstitialAD interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public HashMap toMap() {
        // Starting from the parent's map keeps its entries, and a null ad returns that map
        // unchanged.
        HashMap result = super.toMap();
        if (interstitialAd != null) {
            String adNetworkName = interstitialAd.getAdNetWorkName();
            if (!TextUtils.isEmpty(adNetworkName)) {
                result.put(StringDecoder.decode("", ""), adNetworkName);
            }
            String ecpmLevel = interstitialAd.getECPMLevel();
            if (!TextUtils.isEmpty(ecpmLevel)) {
                result.put(StringDecoder.decode("", ""), ecpmLevel);
            }
            // A negative eCPM is left out of the map.
            if (interstitialAd.getECPM() >= 0) {
                result.put(StringDecoder.decode("", ""), interstitialAd.getECPM());
            }
            // This entry is put unconditionally, so the eCPM level also lands under a second key
            // even when it is empty or null.
            result.put(StringDecoder.decode("", ""), ecpmLevel);

        }
        return result;
    }

}
