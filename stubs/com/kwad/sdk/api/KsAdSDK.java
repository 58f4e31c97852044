// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static KsLoadManager loadManager;

    private KsAdSDK() {
    }

    /** Succeeds for a config with an app id; from then on ads can be loaded. */
    public static boolean init(Context context, SdkConfig config) {
        if (config.appId == null || config.appId.isEmpty()) {
            return false;
        }
        loadManager = new KsLoadManager();
        return true;
    }

    /** Null until init has succeeded. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
