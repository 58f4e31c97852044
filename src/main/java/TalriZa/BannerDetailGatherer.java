/*
 * Pulls the ad's JSON description out of a UnifiedBannerView by following a chain of named fields,
 * then parses it into a GdtAdInfo and reports it. The method returns null on every path, so
 * callers never get a map back, and any Throwable raised along the way is swallowed.
 */
package TalriZa;

import com.b.w.core.detail.IAdsDetailGather;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;

import org.json.JSONObject;

import ad.report.gdt.GdtAdInfo;
import app.ads.core.FieldAccessor;
import strings.Decoder;

public class BannerDetailGatherer implements IAdsDetailGather<UnifiedBannerView> {
    @Override
    public Map gather(UnifiedBannerView instance) {
        try {
            // walk nested arrays of the view down to the ad's JSON data
            Object[] items = (Object[]) FieldAccessor.of(instance).field(Decoder.decode("", "")).get(Object[].class);
            if (items != null && items.length > 0) {
                // Only the first element of each array is used; a null or empty array at either
                // level ends the walk with no report.
                Object[] innerItems = (Object[]) FieldAccessor.of(items[0]).field(Decoder.decode("", "")).get(Object[].class);
                if (innerItems != null && innerItems.length > 0) {
                    // Four more named fields lead from the inner element to the JSON object.
                    Object adData = FieldAccessor.of(innerItems[0])
                            .field(Decoder.decode("", ""))
                            .field(Decoder.decode("", ""))
                            .field(Decoder.decode("", ""))
                            .field(Decoder.decode("", "")).get(JSONObject.class);
                    if (null != adData) {
                        GdtAdInfo adInfo = new GdtAdInfo();
                        adInfo.parse((JSONObject) adData);
                        adInfo.report();
                    }
                }
            }
        } catch (Throwable tr) {
        }
        return null;
    }
}
