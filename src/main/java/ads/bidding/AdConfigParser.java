package ads.bidding;

import java.util.HashMap;
import java.util.Map;

import app.ads.core.FieldAccessor;

/**
 * Reads an ad's details with the config item of a version: follows the item's field path (bannerUrls) from the
 * ad, then puts each key of its keyValueMap with the value of the field it names there.
 */
public final class AdConfigParser {
    private AdConfigParser() {
    }

    public static Map extractMap(Object ad, int version) {
        AdItem item = AdConfigManager.getInstance().getPrimaryItem(version);
        if (item == null) {
            return null;
        }
        FieldAccessor at = FieldAccessor.create(FieldAccessor.of(ad), item.bannerUrls);
        if (at.target == null) {
            return null;
        }
        Map info = new HashMap();
        if (item.keyValueMap != null) {
            for (Map.Entry<String, String> entry : item.keyValueMap.entrySet()) {
                FieldAccessor value = at.getField(entry.getValue());
                if (value != null) {
                    info.put(entry.getKey(), value.target);
                }
            }
        }
        return info;
    }
}
