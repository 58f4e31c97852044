// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import standin.AdPlaceholder;

public final class TTAdSdk {
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Succeeds once init has been given a config with an app id. */
    public static void start(Callback callback) {
        AdPlaceholder.post(() -> {
            if (config != null && config.appId != null && !config.appId.isEmpty()) {
                callback.success();
            } else {
                callback.fail(4000, "init not called");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return TTAdNative::new;
    }

    /** Segments pick ad sources on the server; the stand-in has none to pick. */
    public static IMediationManager getMediationManager() {
        return (MediationConfigUserInfoForSegment userInfo) -> {
        };
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
