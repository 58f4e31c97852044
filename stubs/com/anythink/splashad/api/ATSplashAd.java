// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

import standin.AdPlaceholder;

/** A splash: show fills the container, reports show and click, then dismisses. Loads never time out. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdInfo adInfo;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout,
            String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Local extras travel with requests to the networks; the stand-in makes none. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** The placeholder is the only ad source: there are no per-source events to report. */
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            adInfo = new ATAdInfo(placementId, 4);
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = adInfo;
        adInfo = null;
        View view = AdPlaceholder.view(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        AdPlaceholder.post(() -> listener.onAdShow(info), () -> listener.onAdClick(info), () -> {
            container.removeView(view);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }
}
