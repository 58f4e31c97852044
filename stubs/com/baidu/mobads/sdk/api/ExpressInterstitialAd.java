// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.AdPlaceholder;

/** An interstitial: a show covers the activity, reports exposure and click, then closes. */
public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ExpressInterstitialListener loaded = listener;
        AdPlaceholder.post(loaded::onADLoaded, loaded::onAdCacheSuccess);
    }

    public void show(Activity activity) {
        ExpressInterstitialListener shown = listener;
        AdPlaceholder.showFullScreen(activity, shown::onADExposed, shown::onAdClick, shown::onAdClose);
    }

    public String getECPMLevel() {
        return "0";
    }
}
