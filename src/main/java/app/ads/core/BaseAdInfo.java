/*
 * Holds an ad's details in public fields and turns them into a fresh HashMap for reporting; parse
 * and report only forward to parseJson and toMap. parseJson has an empty body here, so the fields
 * hold whatever a subclass override or a caller assigns.
 */
package app.ads.core;

import java.util.HashMap;

import org.json.JSONObject;

/** What an ad SDK object tells about the ad it holds, read from its JSON, as a detail map. */
public class BaseAdInfo {
    public String title;
    public String description;
    public String buttonText;
    public String adSource;
    public String deviceId;
    public String networkName;
    public String sessionId;
    public String version;
    public String iconUrl;
    public String adLandingUrl;
    public String contentText;
    public String versionName;
    public String adName;
    public String adId;
    public String placementId;
    public String adImageUrl;
    public int priority;
    public int width;
    public int height;

    public void parseJson(JSONObject json) {
    }

    public void parse(JSONObject json) {
        parseJson(json);
    }

    public HashMap report() {
        return toMap();
    }

    /**
     * Strings go into the map only when they are non-null and non-empty, while priority, width and
     * height always go in. An object with only title "Play" set gives a map of title plus
     * priority, width and height at 0.
     */
    public HashMap toMap() {
        HashMap map = new HashMap();
        put(map, "title", title);
        put(map, "description", description);
        put(map, "buttonText", buttonText);
        put(map, "adSource", adSource);
        put(map, "deviceId", deviceId);
        put(map, "networkName", networkName);
        put(map, "sessionId", sessionId);
        put(map, "version", version);
        put(map, "iconUrl", iconUrl);
        put(map, "adLandingUrl", adLandingUrl);
        put(map, "contentText", contentText);
        put(map, "versionName", versionName);
        put(map, "adName", adName);
        put(map, "adId", adId);
        put(map, "placementId", placementId);
        put(map, "adImageUrl", adImageUrl);
        // Stored as boxed Integer values.
        map.put("priority", priority);
        map.put("width", width);
        map.put("height", height);
        return map;
    }

    private static void put(HashMap map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }
}
