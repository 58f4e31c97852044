/*
 * Walks three named fields from a NativeUnifiedADData to its JSON, parses it into a NativeAdInfo
 * wrapping the same ad object, and reports it. It returns null in every case, including after a
 * report, and swallows any Throwable.
 */
package TalriZa;

import com.b.w.core.detail.IAdsDetailGather;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.Map;

import org.json.JSONObject;

import ad.report.gdt.NativeAdInfo;
import app.ads.core.FieldAccessor;
import strings.Decoder;

public class NativeUnifiedDetailGatherer implements IAdsDetailGather<NativeUnifiedADData> {
    @Override
    public Map gather(NativeUnifiedADData instance) {
        try {
            Object adData = FieldAccessor.of(instance)
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", ""))
                    .field(Decoder.decode("", "")).get(JSONObject.class);
            if (null != adData) {
                NativeAdInfo adInfo = new NativeAdInfo(instance);
                adInfo.parse((JSONObject) adData);
                adInfo.report();
            }
        } catch (Throwable tr) {
        }
        return null;
    }
}
