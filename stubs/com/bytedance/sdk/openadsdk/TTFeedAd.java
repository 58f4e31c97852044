// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import standin.AdPlaceholder;

/** A feed ad rendered by the SDK (express); on screen it reports show, click and a dislike (close). */
public class TTFeedAd implements TTClientBidding {
    private final View view;
    private final MediationNativeManager mediationManager;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTFeedAd(Context context, String codeId) {
        view = AdPlaceholder.view(context);
        mediationManager = new MediationNativeManager(codeId);
        AdPlaceholder.onShown(view, () -> {
            if (renderListener != null) {
                renderListener.onAdShow();
            }
        }, () -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        }, () -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, null, false);
            }
        });
    }

    public View getAdView() {
        return view;
    }

    /**
     * The activity is ignored here, while the real SDK uses it to host its dislike dialog; onShow
     * is never called.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /**
     * Rendering never fails here, and success carries the view's current size, 0 by 0 until laid
     * out.
     */
    public void render() {
        AdPlaceholder.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
            }
        });
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void destroy() {
        renderListener = null;
        dislikeCallback = null;
    }
}
