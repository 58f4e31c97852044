// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdPlaceholder;

/** A full-screen video: a show covers the activity, plays (start), is clicked, ends and is dismissed. No price: 0. */
public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener shown = listener;
        AdPlaceholder.showFullScreen(activity, shown::onVideoPlayStart, shown::onAdClicked, shown::onVideoPlayEnd,
                shown::onPageDismiss);
    }

    public int getECPM() {
        return 0;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
