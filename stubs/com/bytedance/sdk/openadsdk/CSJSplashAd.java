// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import standin.AdPlaceholder;

/** A splash whose view is the placeholder; on screen it reports show, click and close (count-down over, 2). */
public class CSJSplashAd implements TTClientBidding {
    private final View view;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        view = AdPlaceholder.view(context);
        mediationManager = new MediationBaseManager(codeId);
        AdPlaceholder.onShown(view, () -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        }, () -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        }, () -> {
            if (listener != null) {
                listener.onSplashAdClose(this, 2);
            }
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
