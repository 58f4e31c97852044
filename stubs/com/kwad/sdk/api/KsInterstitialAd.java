// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdPlaceholder;

/** An interstitial: a show covers the activity, reports show and click, then closes. No price: 0. */
public class KsInterstitialAd {
    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener shown = listener;
        AdPlaceholder.showFullScreen(activity, shown::onAdShow, shown::onAdClicked, shown::onPageDismiss,
                shown::onAdClosed);
    }

    public int getECPM() {
        return 0;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
