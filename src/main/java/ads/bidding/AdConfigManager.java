/*
 * Holds two version-keyed maps of ad items and registers pairs of fallback network ids, all filled
 * from one JSON config. init gets the config text from ExpiringCache when that returns non-null,
 * otherwise through ConfigFetcher, and from a bundled asset if the fetch fails. Each of these
 * sources goes through applyConfig, which Base64-decodes the text and passes the JSON to
 * parseConfig. parseConfig writes into the shared maps and sets lastLoadTime, and isCacheValid
 * uses that time and a non-empty primary map to let init return early.
 */
package ads.bidding;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.strings.StringTable;
import ads.mediation.AbstractDetailGather;

/**
 * Ad configuration manager for primary and secondary ad items.
 */
public class AdConfigManager {

    public static AdConfigManager instance;

    /**
     * Keyed by AdItem.version, so an item with a repeated version replaces the earlier one. An
     * entry without a usable version lands under key 0.
     */
    public HashMap<Integer, AdItem> primaryItems = new HashMap<>();
    public HashMap<Integer, AdItem> secondaryItems = new HashMap<>();

    /**
     * Makes sure MMKV.initialize runs at most once per instance, even when init is called
     * repeatedly or from several threads.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Stays 0 until a parse completes, so the elapsed time in isCacheValid is very large and the
     * cache counts as stale.
     */
    public long lastLoadTime = 0;

    // cache TTL - 3 hours
    public static long cacheTtlMillis = 3 * 60 * 60 * 1000;

    public static AdConfigManager getInstance() {
        // double-checked locking
        synchronized (AdConfigManager.class) {
            // Both null checks run while holding the class lock, so only one instance is created.
            // The inner block re-enters a monitor this thread already holds, which Java allows.
            if (instance == null) {
                synchronized (AdConfigManager.class) {
                    if (instance == null) {
                        instance = new AdConfigManager();
                    }
                }
            }
        }
        return instance;
    }

    public void init(final Context ctx) {
        if (ctx == null) return;

        if (!initialized.getAndSet(true)) {
            MMKV.initialize(ctx);
        }

        // don't refetch too often
        if (isCacheValid()) return;

        // check expiring cache first
        String cached = ExpiringCache.load(ctx);
        // A null result leads to a network fetch. The bundled asset is used only on failure and
        // goes through the same applyConfig path, so it must be in the same Base64 form.
        if (cached == null) {
            // fetchAsync may run the callback on a new thread, so the maps can be filled after
            // init has returned.
            ConfigFetcher.fetchAsync(new ConfigFetcher.Callback() {
                @Override
                public void onSuccess(String response) {
                    applyConfig(response);
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    // fall back to bundled config
                    String fallback = loadBundledConfig(ctx);
                    applyConfig(fallback);
                }
            });
        } else {
            applyConfig(cached);
        }
    }

    /**
     * Load ad config from asset file.
     */
    public void loadFromAsset(Context ctx, String filename) {
        if (ctx == null) return;

        String content = readAsset(ctx, filename);

        try {
            // Unlike applyConfig, this parses the asset as plain JSON with no Base64 step. A null
            // or malformed file is swallowed and leaves the maps as they were.
            JSONObject root = new JSONObject(content);
            parseConfig(root);
        } catch (Exception e) {
            // silent fail
        }
    }

    /**
     * Apply Base64-encoded ad config.
     */
    public void applyConfig(String configStr) {
        // The raw string reaches ExpiringCache.store before the emptiness check, so null and empty
        // values are passed to it as well.
        ExpiringCache.store(configStr);

        if (TextUtils.isEmpty(configStr)) return;

        try {
            // A decode error or a result that is not JSON falls into the catch and leaves the maps
            // unchanged.
            String decoded = new String(Base64.decode(configStr, Base64.DEFAULT));
            JSONObject root = new JSONObject(decoded);
            parseConfig(root);
        } catch (Exception e) {
            // silent fail
        }
    }

    public String loadBundledConfig(Context ctx) {
        if (ctx == null) return null;
        String filename = StringTable.get("", "");
        // readAsset returns null if the asset is missing or unreadable, and applyConfig then
        // returns without parsing.
        return readAsset(ctx, filename);
    }

    /**
     * Reads three arrays in order: primary items, secondary items, then int pairs for
     * AbstractDetailGather.putFallbackNetworkId. getJSONArray throws on a missing key, which skips
     * every later array and leaves lastLoadTime unchanged. Entries already put stay, and maps are
     * never cleared, only overwritten by version.
     */
    public final void parseConfig(JSONObject root) {
        try {
            JSONArray pItems = root.getJSONArray(StringTable.get("",
                    ""));
            if (pItems != null) {
                for (int i = 0; i < pItems.length(); i++) {
                    if (pItems.get(i) instanceof JSONObject) {
                        AdItem item = AdItem.parse((JSONObject) pItems.get(i));
                        primaryItems.put(item.version, item);
                    }
                }
            }

            JSONArray sItems = root.getJSONArray(StringTable.get("",
                    ""));
            if (sItems != null) {
                for (int i = 0; i < sItems.length(); i++) {
                    if (sItems.get(i) instanceof JSONObject) {
                        AdItem item = AdItem.parse((JSONObject) sItems.get(i));
                        secondaryItems.put(item.version, item);
                    }
                }
            }

            JSONArray dr = root.getJSONArray(StringTable.get("",
                    ""));
            if (dr != null) {
                for (int i = 0; i < dr.length(); i++) {
                    if (dr.get(i) instanceof JSONObject) {
                        JSONObject rt = (JSONObject) dr.get(i);
                        // optInt gives 0 for a missing or non-numeric value, so a partial entry
                        // registers a zero.
                        AbstractDetailGather.putFallbackNetworkId(rt.optInt(StringTable.get("", "")),
                                rt.optInt(StringTable.get("", "")));
                    }
                }
            }

            // Reached only when all three arrays were present. This time starts the TTL window.
            lastLoadTime = System.currentTimeMillis();
        } catch (Exception e) {
            // silent fail
        }
    }

    /**
     * Copies the asset in chunks of up to 10240 bytes, then decodes it with the charset name from
     * StringTable. Any failure, including a null ctx, returns null.
     */
    public final String readAsset(Context ctx, String filename) {
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(ctx.getAssets().open(filename));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[10240];
            int n;
            while ((n = bis.read(buf)) > 0) {
                bos.write(buf, 0, n);
            }
            return bos.toString(StringTable.get("", ""));
        } catch (Exception e) {
            // silent fail
        } finally {
            if (bis != null) {
                try { bis.close(); } catch (Exception e) { /* ignore */ }
            }
        }
        return null;
    }

    /**
     * With the default TTL, a parse at time T keeps this true until T + 10,800,000 ms, and only
     * while at least one primary item exists.
     */
    public final boolean isCacheValid() {
        return (System.currentTimeMillis() - lastLoadTime) < cacheTtlMillis
                && !primaryItems.isEmpty();
    }

    public AdItem getPrimaryItem(int version) {
        return primaryItems.get(version);
    }

    public AdItem getSecondaryItem(int version) {
        return secondaryItems.get(version);
    }
}
