package detailmap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/** Collects the entries of an ad's JSON config, and its name, into the detail map. */
public class AdDetailBuilder {
    public String name;
    private final Map<String, Object> detail = new HashMap<>();

    public void parseConfig(JSONObject config) {
        putJson(config);
    }

    public void putJson(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            detail.put(key, json.opt(key));
        }
    }

    public Map build() {
        if (name != null) {
            detail.put("name", name);
        }
        return detail;
    }
}
