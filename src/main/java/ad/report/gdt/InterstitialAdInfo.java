/*
 * Extends the GdtAdInfo report map with values read from a unified interstitial ad: its network
 * name, pattern label, eCPM level and eCPM.
 */
package ad.report.gdt;

import app.strings.StringTable;

import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.HashMap;

public class InterstitialAdInfo extends GdtAdInfo {
    public UnifiedInterstitialAD interstitialAd;

    public InterstitialAdInfo(UnifiedInterstitialAD interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public HashMap toMap() {
        HashMap hashMap = super.toMap();
        // There is no null check here, so the interstitial passed to the constructor must be
        // non-null before toMap is called.
        String adNetWorkName = interstitialAd.getAdNetWorkName();
        if (!TextUtils.isEmpty(adNetWorkName)) {
            hashMap.put(StringTable.decode("", ""), adNetWorkName);
        }
        hashMap.put(StringTable.decode("", ""), patternTypeName(interstitialAd.getAdPatternType()));
        String ecpmLevel = interstitialAd.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel)) {
            hashMap.put(StringTable.decode("", ""), ecpmLevel);
        }
        // A negative eCPM is omitted, so -1 adds nothing while 0 is stored.
        if (interstitialAd.getECPM() >= 0) {
            hashMap.put(StringTable.decode("", ""), interstitialAd.getECPM());
        }
        return hashMap;
    }

}
