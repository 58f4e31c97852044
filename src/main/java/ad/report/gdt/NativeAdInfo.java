/*
 * Extends the GdtAdInfo report map with the pattern label, eCPM level and picture size of a
 * unified native ad.
 */
package ad.report.gdt;

import app.strings.StringTable;

import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.HashMap;

public class NativeAdInfo extends GdtAdInfo {
    public NativeUnifiedADData nativeData;

    public NativeAdInfo(NativeUnifiedADData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public HashMap toMap() {
        HashMap hashMap = super.toMap();
        // nativeData is used without a null check, so it must be set before toMap is called.
        hashMap.put(StringTable.decode("", ""), patternTypeName(nativeData.getAdPatternType()));
        String ecpmLevel = nativeData.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel)) {
            hashMap.put(StringTable.decode("", ""), ecpmLevel);
        }
        // Width and height are added as numbers whether or not the eCPM level was present.
        hashMap.put(StringTable.decode("", ""), nativeData.getPictureWidth());
        hashMap.put(StringTable.decode("", ""), nativeData.getPictureHeight());
        return hashMap;
    }
}
