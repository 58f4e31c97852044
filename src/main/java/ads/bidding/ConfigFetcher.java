/*
 * Downloads the ad config with an OkHttp GET and reports the result through a two-method Callback.
 * fetchAsync runs doFetch directly off the main thread and starts a new thread otherwise, since
 * Android refuses blocking network calls on the main thread. doFetch reads a status field from the
 * JSON reply: 200 passes a string from a nested object to onSuccess, and any other status or a
 * missing field goes to onFailed. The shared inProgress flag makes overlapping calls return
 * without invoking their callback.
 */
package ads.bidding;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import app.strings.StringTable;

/**
 * HTTP GET wrapper for fetching Base64-encoded ad config.
 */
public class ConfigFetcher {

    public static String configUrl = StringTable.get("",
            "");

    /**
     * Set while a fetch runs. A second caller during that time gets no callback at all.
     */
    public static AtomicBoolean inProgress = new AtomicBoolean(false);

    public interface Callback {
        void onSuccess(String base64Payload);
        void onFailed(int errorCode, String msg);
    }

    public static void fetchSync(Callback callback) {
        doFetch(callback);
    }

    public static void fetchAsync(final Callback callback) {
        // if we're already on a worker thread, execute immediately
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            doFetch(callback);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchSync(callback);
            }
        }).start();
    }

    public static void doFetch(Callback callback) {
        // getAndSet returns the previous value, so only the caller that changed false to true goes
        // on.
        if (inProgress.getAndSet(true)) return;

        try {
            HttpFetcher fetcher = new HttpFetcher();
            String raw = fetcher.get(configUrl);

            JSONObject root = new JSONObject(raw);
            if (root.has(StringTable.get("",
                    ""))) {
                if (root.optInt(StringTable.get("",
                        "")) != 200) {
                    callback.onFailed(root.optInt(StringTable.get("",
                            "")),
                            root.optString(StringTable.get("",
                            "")));
                } else {
                    JSONObject data = root.optJSONObject(StringTable.get("",
                            ""));
                    // If the nested object is absent, optJSONObject returns null and this call
                    // throws, which leads to the catch and onFailed with 110110.
                    String payload = data.optString(StringTable.get("",
                            ""));
                    callback.onSuccess(payload);
                }
            } else {
                // 110111 is used for a reply without the status key. 110110 below is used for any
                // thrown exception and has that exception's text appended.
                callback.onFailed(110111, StringTable.get("",
                        ""));
            }
        } catch (Exception e) {
            callback.onFailed(110110, StringTable.get("",
                    "") + e.toString());
        }

        // Cleared only after the callback returns, so a fetch the callback starts synchronously
        // would be dropped.
        inProgress.set(false);
    }

    /**
     * doFetch creates a new fetcher, and with it a new OkHttpClient, for each call.
     */
    public static class HttpFetcher {
        public OkHttpClient client = new OkHttpClient();

        public String get(String url) throws IOException {
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response. The body is read as text whatever the HTTP
            // status, so doFetch judges success only from the JSON.
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            }
        }
    }
}
