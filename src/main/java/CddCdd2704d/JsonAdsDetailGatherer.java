/*
 * Turns an ad object into a detail map for IAdsDetailGather: after entering one nested field, it
 * feeds an optional JSONObject into an AdDetailBuilder, assigns the name from a string field and
 * returns build().
 */
package CddCdd2704d;

import app.ads.core.FieldAccessor;

import detailmap.AdDetailBuilder;

import strings.StringLookup;

import com.b.w.core.detail.IAdsDetailGather;

import java.util.Map;

import org.json.JSONObject;

public class JsonAdsDetailGatherer implements IAdsDetailGather<Object> {
    @Override
    public Map gather(Object o) {
        try {
            // Step into the nested object that holds the ad details
            FieldAccessor accessor = FieldAccessor.of(o)
                    .field(StringLookup.lookup("", ""));
            // asClass must yield null or a JSONObject, because the cast below throws otherwise and
            // the method then returns null.
            Object json = accessor.field(StringLookup.lookup("", "")).asClass(JSONObject.class);
            AdDetailBuilder helper = new AdDetailBuilder();
            if (json != null) {
                helper.putJson((JSONObject) json);
            }
            String name = accessor.field(StringLookup.lookup("", "")).asString();
            helper.name = name;
            return helper.build();
        } catch (Exception e) {
            return null;
        }
    }
}
