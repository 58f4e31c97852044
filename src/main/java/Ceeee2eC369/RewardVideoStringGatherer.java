/*
 * Reaches the same kind of nested JSONObject in a reward video ad as the map-building gatherers,
 * but returns just one string entry from it instead of a whole map.
 */
package Ceeee2eC369;

import strings.StringTable;

import app.ads.core.FieldAccessor;
import extractor.DetailGatherer;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import org.json.JSONObject;

/**
 * Reads a single string value from the JSONObject reached reflectively through
 * a chain of fields of RewardVideoAd.
 */
public class RewardVideoStringGatherer implements DetailGatherer<RewardVideoAd> {

    @Override
    public String gather(RewardVideoAd ad) {
        try {
            JSONObject config = (JSONObject) FieldAccessor.of(ad)
                    .field(StringTable.lookup("", ""))
                    .field(StringTable.lookup("", ""))
                    .field(StringTable.lookup("", ""))
                    .field(StringTable.lookup("", ""))
                    .field(StringTable.lookup("", ""))
                    .get(JSONObject.class);
            if (config != null) {
                // optString gives an empty string rather than null when the key is absent, so a
                // null result from gather means the field walk failed or threw.
                return config.optString(StringTable.lookup("", ""));
            }
        } catch (Exception ignored) {}
        return null;
    }
}
