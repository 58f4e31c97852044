/*
 * Follows a seven-field chain from a UnifiedInterstitialAD to its JSON ad data, parses it into an
 * InterstitialAdInfo built around the same ad, and reports it. The report's result is dropped,
 * null is always returned, and any Throwable is swallowed.
 */
package TalriZa;

import com.b.w.core.detail.IAdsDetailGather;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

import org.json.JSONObject;

import ad.report.gdt.InterstitialAdInfo;
import app.ads.core.FieldAccessor;
import strings.Decoder;

public class InterstitialDetailGatherer implements IAdsDetailGather<UnifiedInterstitialAD> {
    @Override
    public Map gather(UnifiedInterstitialAD instance) {
        try {
           Object adData = FieldAccessor.of(instance)
                    .field(Decoder.decode("", ""))
                   .field(Decoder.decode("", ""))
                   .field(Decoder.decode("", ""))
                   .field(Decoder.decode("", ""))
                   .field(Decoder.decode("", ""))
                   .field(Decoder.decode("", ""))
                   .field(Decoder.decode("", "")).get(JSONObject.class);
            // A chain that breaks leaves adData null and skips the report.
            if (null != adData) {
                InterstitialAdInfo adInfo = new InterstitialAdInfo(instance);
                adInfo.parse((JSONObject) adData);
                adInfo.report();
            }
        } catch (Throwable tr) {
        }
        return null;
    }
}
