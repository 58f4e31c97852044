// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.AdPlaceholder;

/** A splash: show fills the container, reports exposure and click, then dismisses. No price: level "0". */
public class SplashAd {
    private final SplashInteractionListener listener;
    private View view;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(listener::onADLoaded, listener::onAdCacheSuccess);
    }

    public void show(ViewGroup container) {
        view = AdPlaceholder.view(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        AdPlaceholder.post(listener::onAdPresent, listener::onAdExposed, listener::onAdClick, () -> {
            destroy();
            listener.onAdDismissed();
        });
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public String getECPMLevel() {
        return "0";
    }
}
