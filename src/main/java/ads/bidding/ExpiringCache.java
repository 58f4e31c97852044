/*
 * Keeps the config text and the time it was stored in one multi-process MMKV store. load compares
 * that time's age with the TTL, so each store() call restarts the expiry.
 */
package ads.bidding;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/** The last ad config AdConfigManager applied, given back while younger than AdConfigManager.cacheTtlMillis. */
public final class ExpiringCache {
    private static final String STORE_ID = "ads_bidding_config";
    private static final String CONFIG = "config";
    private static final String STORED_AT = "stored_at";

    public static String load(Context ctx) {
        MMKV store = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);
        // With no stored time the value reads as 0, so the age equals the current epoch time and
        // load returns null. A config stored 10 000 ms ago under a 60 000 ms TTL is returned.
        if (System.currentTimeMillis() - store.decodeLong(STORED_AT, 0) >= AdConfigManager.cacheTtlMillis) {
            return null;
        }
        return store.decodeString(CONFIG, null);
    }

    public static void store(String config) {
        MMKV store = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);
        store.encode(CONFIG, config);
        store.encode(STORED_AT, System.currentTimeMillis());
    }
}
