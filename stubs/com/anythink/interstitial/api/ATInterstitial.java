// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import standin.AdPlaceholder;

/** An interstitial: a show covers the activity, reports show and click, then closes. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdInfo adInfo;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** The placeholder is the only ad source: there are no per-source events to report. */
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void load() {
        AdPlaceholder.post(() -> {
            adInfo = new ATAdInfo(placementId, 3);
            listener.onInterstitialAdLoaded();
        });
    }

    public void show(Activity activity) {
        ATInterstitialListener shown = listener;
        ATAdInfo info = adInfo;
        adInfo = null;
        AdPlaceholder.showFullScreen(activity, () -> shown.onInterstitialAdShow(info),
                () -> shown.onInterstitialAdClicked(info), () -> shown.onInterstitialAdClose(info));
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }
}
