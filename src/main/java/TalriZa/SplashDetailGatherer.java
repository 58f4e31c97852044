/*
 * Follows a single five-field path from a SplashAD to its JSON ad data, parses it into a
 * SplashAdInfo constructed with that ad, and returns the report map. A broken path or any
 * Exception yields null, while an Error propagates.
 */
package TalriZa;

import com.b.w.core.detail.IAdsDetailGather;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;

import org.json.JSONObject;

import ad.report.gdt.SplashAdInfo;
import app.ads.core.FieldAccessor;
import strings.Decoder;

public class SplashDetailGatherer implements IAdsDetailGather<SplashAD> {
    @Override
    public Map gather(SplashAD instance) {
        try {
            Object adData = FieldAccessor.of(instance)
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", "")).get(JSONObject.class);
            if (null != adData) {
                SplashAdInfo adInfo = new SplashAdInfo(instance);
                adInfo.parse((JSONObject) adData);
                return adInfo.report();
            }
        } catch (Exception e) {
        }

        return null;
    }
}
