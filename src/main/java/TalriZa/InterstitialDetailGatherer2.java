/*
 * Tries two five-field paths from a UnifiedInterstitialAD to its JSON ad data and returns the map
 * from InterstitialAdInfo2.report(). Only Exception is caught, so an Error raised while walking
 * fields or reporting reaches the caller.
 */
package TalriZa;

import com.b.w.core.detail.IAdsDetailGather;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

import org.json.JSONObject;

import ad.report.gdt.InterstitialAdInfo2;
import app.ads.core.FieldAccessor;
import strings.Decoder;

public class InterstitialDetailGatherer2 implements IAdsDetailGather<UnifiedInterstitialAD> {
    @Override
    public Map gather(UnifiedInterstitialAD instance) {
        try {
            Object adData = FieldAccessor.of(instance)
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", "")).get(JSONObject.class);
            // fall back to a second field path
            if (null == adData) {
                // The second path runs only when the first yields null, so when both would
                // resolve, the first one wins.
                adData = FieldAccessor.of(instance)
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", "")).get(JSONObject.class);
            }
            if (null != adData) {
                InterstitialAdInfo2 adInfo = new InterstitialAdInfo2(instance);
                adInfo.parse((JSONObject) adData);
                return adInfo.report();
            }
        } catch (Exception e) {
        }

        // Reached when neither path yields JSON or an Exception occurs.
        return null;
    }
}
