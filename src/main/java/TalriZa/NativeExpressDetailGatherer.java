/*
 * Extracts the JSON behind a NativeExpressADView by trying a four-field path and then a five-field
 * path. The first result found is parsed into an ExpressAdInfo and reported. The report's result
 * is not returned: the method yields null every time and swallows any Throwable.
 */
package TalriZa;

import com.b.w.core.detail.IAdsDetailGather;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Map;

import org.json.JSONObject;

import ad.report.gdt.ExpressAdInfo;
import app.ads.core.FieldAccessor;
import strings.Decoder;

public class NativeExpressDetailGatherer implements IAdsDetailGather<NativeExpressADView> {
    @Override
    public Map gather(NativeExpressADView instance) {
        try {
            Object adData = FieldAccessor.of(instance)
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", "")).get(JSONObject.class);

            // fall back to a second field path
            if (null == adData) {
                adData = FieldAccessor.of(instance)
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", ""))
                        .field(Decoder.decode("", "")).get(JSONObject.class);
            }

            // If both paths come back null, nothing is reported.
            if (null != adData) {
                ExpressAdInfo adInfo = new ExpressAdInfo(instance);
                adInfo.parse((JSONObject) adData);
                adInfo.report();
            }
        } catch (Throwable tr) {
        }
        // Null even after a successful report.
        return null;
    }
}
