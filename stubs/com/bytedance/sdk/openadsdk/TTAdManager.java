// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    /** The version of the SDK this stand-in takes the place of. */
    default String getSDKVersion() {
        return "6.4.1.6";
    }
}
