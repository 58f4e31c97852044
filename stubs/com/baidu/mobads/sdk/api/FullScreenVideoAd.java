// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.AdPlaceholder;

/** A full-screen video: a show covers the activity (when created with one), reports exposure and click, then closes. */
public class FullScreenVideoAd {
    private final Context context;
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(listener::onAdLoaded, listener::onVideoDownloadSuccess);
    }

    public void show() {
        AdPlaceholder.showFullScreen(context, listener::onAdShow, listener::onAdClick, listener::playCompletion,
                () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return "0";
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }
}
