/*
 * Extracts a reward video ad's nested JSONObject through five field steps and returns the map
 * AdDetailBuilder builds from it. A null return covers both a missing config and any thrown
 * exception.
 */
package Ceeee2eC369;

import strings.StringTable;

import app.ads.core.FieldAccessor;
import detailmap.AdDetailBuilder;

import com.b.w.core.detail.IAdsDetailGather;
import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.Map;

import org.json.JSONObject;

/**
 * Extracts detail data from RewardVideoAd by following a chain of fields
 * reflectively down to a JSONObject.
 */
public class RewardVideoDetailGatherer implements IAdsDetailGather<RewardVideoAd> {

    @Override
    public Map gather(RewardVideoAd ad) {
        try {
            // The names for each of the five steps come from StringTable, and get reads the final
            // value as a JSONObject.
            JSONObject config = (JSONObject) FieldAccessor.of(ad)
                    .field(StringTable.lookup("", ""))
                    .field(StringTable.lookup("", ""))
                    .field(StringTable.lookup("", ""))
                    .field(StringTable.lookup("", ""))
                    .field(StringTable.lookup("", ""))
                    .get(JSONObject.class);
            if (config != null) {
                AdDetailBuilder builder = new AdDetailBuilder();
                // The builder is filled from the config before build is called, and the resulting
                // map is what callers receive.
                builder.parseConfig(config);
                return builder.build();
            }
        } catch (Exception ignored) {}
        return null;
    }
}
