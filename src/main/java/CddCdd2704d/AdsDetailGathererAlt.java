/*
 * Collects ad details into a map for IAdsDetailGather: it enters one nested field, copies an
 * optional JSONObject field into an AdDetailBuilder, sets the builder's name from a string field,
 * then returns build().
 */
package CddCdd2704d;

import app.ads.core.FieldAccessor;

import detailmap.AdDetailBuilder;

import strings.StringLookup;

import com.b.w.core.detail.IAdsDetailGather;

import java.util.Map;

import org.json.JSONObject;

public class AdsDetailGathererAlt implements IAdsDetailGather<Object> {
    @Override
    public Map gather(Object arg) {
        try {
            // Step into the nested object that holds the ad details
            FieldAccessor accessor = FieldAccessor.of(arg)
                    .field(StringLookup.lookup("", ""));
            // Only a null or JSONObject result is safe here, since the cast below would otherwise
            // throw and gather would return null.
            Object conceptJson = accessor.field(StringLookup.lookup("", "")).asClass(JSONObject.class);
            AdDetailBuilder alt = new AdDetailBuilder();
            if (conceptJson != null) {
                alt.putJson((JSONObject) conceptJson);
            }
            String adsConceptName = accessor.field(StringLookup.lookup("",    "")).asString();
            alt.name = adsConceptName;
            return alt.build();
        } catch (Exception e) {
            return null;
        }
    }
}
