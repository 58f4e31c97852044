/*
 * Gathers ad details into a map for the IAdsDetailGather interface by walking reflected fields.
 * gather steps into one nested field, adds its JSONObject field to an AdDetailBuilder when
 * present, sets the builder's name from a string field, and returns build().
 */
package CddCdd2704d;

import app.ads.core.FieldAccessor;

import detailmap.AdDetailBuilder;

import strings.StringLookup;

import com.b.w.core.detail.IAdsDetailGather;

import java.util.Map;

import org.json.JSONObject;

public class AdsDetailGatherer implements IAdsDetailGather<Object> {
    @Override
    public Map gather(Object source) {
        try {
            // Step into the nested object that holds the ad details
            FieldAccessor accessor = FieldAccessor.of(source)
                    .field(StringLookup.lookup("", ""));
            // The cast below relies on asClass giving either null or a JSONObject; anything else
            // throws ClassCastException, which ends in a null result.
            Object formatObj   = accessor.field(StringLookup.lookup("", "")).asClass(JSONObject.class);
            AdDetailBuilder builder = new AdDetailBuilder();
            if (formatObj != null) {
                JSONObject format = (JSONObject) formatObj;
                builder.putJson(format);
            }
            String advertsName = accessor.field(StringLookup.lookup("",    "")).asString();
            builder.name = advertsName;
            return builder.build();
        } catch (Exception e) {
            return null;
        }
    }
}
