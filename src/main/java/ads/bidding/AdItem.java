/*
 * Builds one ad entry from a JSONObject by reflection. Each field marked with ParseField names its
 * JSON key and a ParseType, and fillFields walks the declared fields and converts the matching
 * JSON value into that field. parse and populate wrap fillFields and discard exceptions, so a bad
 * entry gives a partly filled object rather than an error. toString walks the same annotated
 * fields and prints key and value pairs, using delimiters taken from StringTable.
 */
package ads.bidding;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.strings.StringTable;

/**
 * Ad item model with JSON deserialization.
 */
public class AdItem {

    /**
     * Serves as the map key in AdConfigManager. optInt writes 0 when "v" is absent or cannot be
     * read as a number.
     */
    @ParseField(fieldName = "v", fieldType = ParseType.PARSE_TYPE_INTEGER)
    public int version;

    /**
     * List fields are assigned only when optJSONArray finds an array. A missing or non-array key
     * leaves the field at its current value, which is null on a new item.
     */
    @ParseField(fieldName = "br", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> bannerUrls;
    @ParseField(fieldName = "br2", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> secondaryBannerUrls;
    /**
     * String fields are always assigned, and a missing key becomes the empty string through
     * optString, never null.
     */
    @ParseField(fieldName = "ti", fieldType = ParseType.PARSE_TYPE_STRING)
    public String title;
    @ParseField(fieldName = "de", fieldType = ParseType.PARSE_TYPE_STRING)
    public String description;
    @ParseField(fieldName = "bt", fieldType = ParseType.PARSE_TYPE_STRING)
    public String buttonText;

    @ParseField(fieldName = "dl", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> downloadUrls;

    @ParseField(fieldName = "am", fieldType = ParseType.PARSE_TYPE_STRING)
    public String appMarket;

    @ParseField(fieldName = "aman", fieldType = ParseType.PARSE_TYPE_STRING)
    public String appManufacturer;

    @ParseField(fieldName = "ampn", fieldType = ParseType.PARSE_TYPE_STRING)
    public String appPackageName;

    @ParseField(fieldName = "amav", fieldType = ParseType.PARSE_TYPE_STRING)
    public String appVersion;

    @ParseField(fieldName = "amc", fieldType = ParseType.PARSE_TYPE_STRING)
    public String appCategory;
    @ParseField(fieldName = "amdl", fieldType = ParseType.PARSE_TYPE_STRING)
    public String appDownloadUrl;
    @ParseField(fieldName = "a", fieldType = ParseType.PARSE_TYPE_STRING)
    public String appTag;
    @ParseField(fieldName = "aan", fieldType = ParseType.PARSE_TYPE_STRING)
    public String appName;

    @ParseField(fieldName = "apn", fieldType = ParseType.PARSE_TYPE_STRING)
    public String adPackageName;

    @ParseField(fieldName = "adl", fieldType = ParseType.PARSE_TYPE_STRING)
    public String adDownloadUrl;

    @ParseField(fieldName = "vicu", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> videoClickUrls;
    @ParseField(fieldName = "viu", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> videoImpressionUrls;
    @ParseField(fieldName = "vie", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> videoErrorUrls;

    @ParseField(fieldName = "iu", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> imageUrls;
    @ParseField(fieldName = "lp", fieldType = ParseType.PARSE_TYPE_STRING)
    public String landingPage;
    @ParseField(fieldName = "lp2", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> landingPageUrls;
    @ParseField(fieldName = "lae", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> landingErrorUrls;
    @ParseField(fieldName = "lad", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> landingAdUrls;
    @ParseField(fieldName = "lavl", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> landingViewUrls;
    @ParseField(fieldName = "lacu", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> landingClickUrls;
    @ParseField(fieldName = "laiu", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> landingImpressionUrls;
    @ParseField(fieldName = "law", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> landingWebUrls;
    @ParseField(fieldName = "lah", fieldType = ParseType.PARSE_TYPE_LIST_STRING)
    public List<String> landingHostUrls;
    @ParseField(fieldName = "il", fieldType = ParseType.PARSE_TYPE_STRING)
    public String imageLink;
    @ParseField(fieldName = "icu", fieldType = ParseType.PARSE_TYPE_STRING)
    public String imageClickUrl;
    @ParseField(fieldName = "iw", fieldType = ParseType.PARSE_TYPE_STRING)
    public String imageWidth;
    @ParseField(fieldName = "ih", fieldType = ParseType.PARSE_TYPE_STRING)
    public String imageHeight;
    @ParseField(fieldName = "rq", fieldType = ParseType.PARSE_TYPE_STRING)
    public String requestId;
    /**
     * Filled only when "kyc" holds a JSON object. A value that getString rejects throws, which
     * ends the whole field walk in the catch and leaves every field not yet reached unset.
     */
    @ParseField(fieldName = "kyc", fieldType = ParseType.PARSE_TYPE_MAP_STRING)
    public Map<String, String> keyValueMap;

    /**
     * Never returns null. On failure, fields not yet set keep their Java defaults: 0 for version
     * and null for the others.
     */
    public static AdItem parse(JSONObject json) {
        AdItem item = new AdItem();
        try {
            item.fillFields(json);
        } catch (Exception e) {
            // silent fail
        }
        return item;
    }

    /**
     * Refills an existing instance. version and String fields are overwritten even when their keys
     * are absent, while list and map fields keep their old values when their key is missing.
     */
    public final void populate(JSONObject json) {
        try {
            fillFields(json);
        } catch (Exception e) {
            // silent fail
        }
    }

    /**
     * getDeclaredFields on the runtime class lists only that class's own fields, in no guaranteed
     * order, so the order of assignment is not fixed. Exceptions are caught inside despite the
     * throws clause.
     */
    public final void fillFields(JSONObject json) throws IllegalAccessException {
        try {
            Field[] fields = getClass().getDeclaredFields();
            for (Field field : fields) {
                if (field.isAnnotationPresent(ParseField.class)) {
                    // Allows reflection to write the field whatever its access modifier is.
                    field.setAccessible(true);
                    ParseField pf = field.getAnnotation(ParseField.class);

                    if (pf.fieldType() == ParseType.PARSE_TYPE_INTEGER) {
                        // For example, {"v":3} sets version to 3, and an absent key writes 0.
                        field.set(this, json.optInt(pf.fieldName()));
                    } else if (pf.fieldType() == ParseType.PARSE_TYPE_STRING) {
                        field.set(this, json.optString(pf.fieldName()));
                    } else if (pf.fieldType() == ParseType.PARSE_TYPE_LIST_STRING) {
                        JSONArray arr = json.optJSONArray(pf.fieldName());
                        if (arr != null) {
                            List<String> items = new ArrayList<>();
                            for (int i = 0; i < arr.length(); i++) {
                                // Keeps element order, so "br":["a","b"] gives the list a, b. An
                                // element that getString rejects aborts the walk through the outer
                                // catch.
                                items.add(arr.getString(i));
                            }
                            field.set(this, items);
                        }
                    } else if (pf.fieldType() == ParseType.PARSE_TYPE_MAP_STRING) {
                        JSONObject obj = json.optJSONObject(pf.fieldName());
                        if (obj != null) {
                            Map<String, String> items = new HashMap<>();
                            // The HashMap does not keep key order. JSON object keys are already
                            // unique, so no entry is lost.
                            Iterator<String> keys = obj.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                items.put(key, obj.getString(key));
                            }
                            field.set(this, items);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // silent fail
        }
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.get("", ""));

        try {
            Field[] fields = getClass().getDeclaredFields();
            for (Field field : fields) {
                if (field.isAnnotationPresent(ParseField.class)) {
                    field.setAccessible(true);
                    ParseField pf = field.getAnnotation(ParseField.class);

                    sb.append(pf.fieldName());
                    sb.append(StringTable.get("",
                            ""));
                    // field.get boxes version and returns null for unset lists and the map, so
                    // those print as "null".
                    sb.append(field.get(this));
                    sb.append(StringTable.get("",
                            ""));
                }
            }
        } catch (Exception e) {
            // silent fail
        }

        // The closing delimiter is appended even if the walk threw part-way, so partial output is
        // still well formed at its ends.
        return sb.append(StringTable.get("",
                "")).toString();
    }
}
