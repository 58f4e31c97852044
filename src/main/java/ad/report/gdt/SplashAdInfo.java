/*
 * Wraps a splash ad object and adds its network name and eCPM level to the parent's map when they
 * are non-empty.
 */
package ad.report.gdt;

import app.strings.StringDecoder;

import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;

import java.util.HashMap;

public class SplashAdInfo extends GdtAdInfo {
    public SplashAD splashAd;

    public SplashAdInfo(SplashAD splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public HashMap toMap() {
        HashMap result = super.toMap();
        // A null ad leaves only the parent's entries, and no numeric eCPM is read for this ad
        // type.
        if (splashAd != null) {
            String adNetworkName = splashAd.getAdNetWorkName();
            if (!TextUtils.isEmpty(adNetworkName)) {
                result.put(StringDecoder.decode("", ""), adNetworkName);
            }
            String ecpmLevel = splashAd.getECPMLevel();
            if (!TextUtils.isEmpty(ecpmLevel)) {
                result.put(StringDecoder.decode("", ""), ecpmLevel);
            }
        }
        return result;
    }

}
