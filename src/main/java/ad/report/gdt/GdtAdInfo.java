/*
 * Holds the campaign fields of an ad, fills them from a campaign JSON object, and turns them into
 * a report map and a debug string. parseJson is where most fields get their values, reading
 * top-level keys first and then a nested object, with fallback keys for empty results. toMap adds
 * the eCPM level to the base map, and the subclasses extend toMap with values read from SDK ad
 * objects. They use patternTypeName to label the pattern type.
 */
package ad.report.gdt;

import app.strings.StringTable;

import ads.bidding.StringAppender;

import app.ads.core.BaseAdInfo;
import app.text.StringFormatter;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class GdtAdInfo extends BaseAdInfo {

    public static final String lookupKey01 = StringTable.decode("", "");
    public static final String lookupKey02 = StringTable.decode("", "");
    public static final String lookupKey03 = StringTable.decode("", "");
    public static final String lookupKey04 = StringTable.decode("", "");
    public static final String lookupKey05 = StringTable.decode("", "");
    public static final String lookupKey06 = StringTable.decode("", "");
    public static final String lookupKey07 = StringTable.decode("", "");
    public static final String lookupKey08 = StringTable.decode("", "");
    public static final String lookupKey09 = StringTable.decode("", "");
    public static final String lookupKey10 = StringTable.decode("", "");
    public static final String lookupKey11 = StringTable.decode("", "");
    public static final String lookupKey12 = StringTable.decode("", "");
    public static final String lookupKey13 = StringTable.decode("", "");
    public static final String lookupKey14 = StringTable.decode("", "");
    public static final String lookupKey15 = StringTable.decode("", "");
    public static final String lookupKey16 = StringTable.decode("", "");

    /**
     * Read from the campaign JSON in parseJson and written near the end of the toString output.
     */
    public String sourceTag;

    /**
     * Set by parseJson, which falls back to a second key when the first gives an empty string.
     * toMap adds it only when non-empty.
     */
    public String ecpmLevel;

    // Maps an ad pattern type to its report label.
    public static String patternTypeName(int patternType) {
        // Types 1 to 4 get fixed labels. Any other value, including 0 and negatives, goes to the
        // formatter together with the number itself, so 7 yields a label built from 7.
        switch (patternType) {
            case 1: {
                return StringTable.decode("", "");
            }
            case 2: {
                return StringTable.decode("", "");
            }
            case 3: {
                return StringTable.decode("", "");
            }
            case 4: {
                return StringTable.decode("", "");
            }
            default: {
                return StringFormatter.format("", "", new StringBuilder(), patternType);
            }
        }
    }

    @Override
    public HashMap toMap() {
        HashMap hashMap = super.toMap();
        // An empty or null level is not added to the map.
        if (!TextUtils.isEmpty(ecpmLevel)) {
            hashMap.put(StringTable.decode("", ""), ecpmLevel);
        }
        return hashMap;
    }

    /**
     * optString gives an empty string, not null, for a missing key, and optInt gives 0. The
     * isEmpty checks further down therefore act as fallbacks when a primary key is absent.
     */
    public void parseJson(JSONObject campaignObj) {
        this.title = campaignObj.optString(StringTable.decode("", ""));
        description = campaignObj.optString(StringTable.decode("", ""));
        this.buttonText = campaignObj.optString(StringTable.decode("", ""));
        this.adSource = campaignObj.optString(StringTable.decode("", ""));
        this.deviceId = campaignObj.optString(StringTable.decode("", ""));
        this.networkName = campaignObj.optString(StringTable.decode("", ""));
        this.sessionId = campaignObj.optString(StringTable.decode("", ""));
        version = campaignObj.optString(StringTable.decode("", ""));
        // The nested object is optional. When it is absent, iconUrl, adLandingUrl, contentText and
        // versionName keep their previous values.
        JSONObject versionObj = campaignObj.optJSONObject(StringTable.decode("", ""));
        if (versionObj != null) {
            this.iconUrl = versionObj.optString(StringTable.decode("", ""));
            this.adLandingUrl = versionObj.optString(StringTable.decode("", ""));
            // contentText comes from the first of the two keys that is present. If neither exists,
            // it is left unchanged.
            if (versionObj.has(StringTable.decode("", ""))) {
                this.contentText = versionObj.optString(StringTable.decode("", ""));
            }
            else if (versionObj.has(StringTable.decode("", ""))) {
                this.contentText = versionObj.optString(StringTable.decode("", ""));
            }

            if (versionObj.has(StringTable.decode("", ""))) {
                this.versionName = versionObj.optString(StringTable.decode("", ""));
            }

            // The inner object supplies a deviceId only when the top-level one was empty. When it
            // has its own icon key, its value replaces the iconUrl read just above.
            if (versionObj.has(StringTable.decode("", ""))) {
                JSONObject muxObj = versionObj.optJSONObject(StringTable.decode("", ""));
                if (TextUtils.isEmpty(this.deviceId)) {
                    this.deviceId = muxObj.optString(StringTable.decode("", ""));
                }
                if (muxObj.has(StringTable.decode("", ""))) {
                    this.iconUrl = muxObj.optString(StringTable.decode("", ""));
                }
            }
        }
        this.adName = campaignObj.optString(StringTable.decode("", ""));

        // The second key is tried only when the first read gave an empty string.
        ecpmLevel = campaignObj.optString(StringTable.decode("", ""));

        if (TextUtils.isEmpty(ecpmLevel)) {
            this.ecpmLevel = campaignObj.optString(StringTable.decode("", ""));
        }

        sourceTag = campaignObj.optString(StringTable.decode("", ""));

        // adName and, below, sessionId fall back in the same way: an alternate key is tried only
        // when the first read gave an empty string.
        if (TextUtils.isEmpty(adName)) {
            adName = campaignObj.optString(StringTable.decode("", ""));
        }
        // A missing priority, width or height becomes 0 through optInt.
        this.priority = campaignObj.optInt(StringTable.decode("", ""));
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = campaignObj.optString(StringTable.decode("", ""));
        }

        this.width = campaignObj.optInt(StringTable.decode("", ""));
        this.height = campaignObj.optInt(StringTable.decode("", ""));
    }

    @Override
    public String toString() {
        // Each field is passed to StringAppender.append together with a quote character. finish
        // then adds versionName and the closing "'}" text.
        StringBuilder builder = new StringBuilder();
        builder.append(StringTable.decode("", ""));

        StringAppender.append(builder, deviceId, '\'', "", "");
        StringAppender.append(builder, contentText, '\'', "", "");
        StringAppender.append(builder, adId, '\'', "", "");
        StringAppender.append(builder, placementId, '\'', "", "");
        StringAppender.append(builder, adImageUrl, '\'', "", "");
        StringAppender.append(builder, adSource, '\'', "", "");
        StringAppender.append(builder, sessionId, '\'', "", "");
        StringAppender.append(builder, contentText, '\'', "", "");
        StringAppender.append(builder, networkName, '\'', "", "");

        StringAppender.append(builder, sourceTag, '\'', "", "");

        return StringAppender.finish(builder, versionName, "'}");
    }
}
