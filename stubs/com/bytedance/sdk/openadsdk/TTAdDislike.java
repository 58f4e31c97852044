// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
