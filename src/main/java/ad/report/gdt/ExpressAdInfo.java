/*
 * Builds the report map for an express-view ad by starting from the GdtAdInfo map and adding
 * fields read from the view's bound AdData: the pattern label, the eCPM level and the eCPM. It
 * also fills the title and description from that data when they are empty.
 */
package ad.report.gdt;

import app.strings.StringTable;

import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;

import java.util.HashMap;

public class ExpressAdInfo extends GdtAdInfo {
    public NativeExpressADView expressView;

    public ExpressAdInfo(NativeExpressADView expressView) {
        this.expressView = expressView;
    }

    @Override
    public HashMap toMap() {
        HashMap hashMap = super.toMap();
        // With no view attached, the map is returned exactly as the superclass built it.
        if (expressView != null) {
            AdData adData = expressView.getBoundData();
            hashMap.put(StringTable.decode("", ""), patternTypeName(adData.getAdPatternType()));
            String ecpmLevel = adData.getECPMLevel();
            if (!TextUtils.isEmpty(ecpmLevel)) {
                hashMap.put(StringTable.decode("", ""), ecpmLevel);
            }
            // A negative eCPM is left out, so -1 adds nothing while 0 is stored as a number.
            if (adData.getECPM() >= 0) {
                hashMap.put(StringTable.decode("", ""), adData.getECPM());
            }
            // Title and description are only taken from the ad data when still empty. This runs
            // after super.toMap() has built the map.
            if (TextUtils.isEmpty(this.title)) {
                title = adData.getTitle();
            }
            if (TextUtils.isEmpty(this.description)) {
                description = adData.getDesc();
            }
        }
        return hashMap;
    }

}
