// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import standin.AdPlaceholder;

/** A template ad whose view is the placeholder; on screen it reports show, click and a dislike (close). */
public class TTNativeExpressAd implements TTClientBidding {
    private final View view;
    private final MediationNativeManager mediationManager;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, String codeId) {
        view = AdPlaceholder.view(context);
        mediationManager = new MediationNativeManager(codeId);
        AdPlaceholder.onShown(view, () -> {
            if (interactionListener != null) {
                interactionListener.onAdShow(view, 0);
            }
        }, () -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked(view, 0);
            }
        }, () -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, null, false);
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * The activity is ignored here, while the real SDK uses it to host its dislike dialog; onShow
     * is never called.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /**
     * Rendering never fails here, unlike the real SDK, which can call onRenderFail, and success
     * carries the placeholder's current size, 0 by 0 until it is laid out.
     */
    public void render() {
        AdPlaceholder.post(() -> {
            if (interactionListener != null) {
                interactionListener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void destroy() {
        interactionListener = null;
        dislikeCallback = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
