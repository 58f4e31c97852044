// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import standin.AdPlaceholder;

/** A banner: loadAD puts the placeholder in; on screen it reports exposure, click and close. */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        AdPlaceholder.onShown(this, listener::onADExposure, listener::onADClicked, listener::onADClosed);
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            removeAllViews();
            addView(AdPlaceholder.view(getContext()));
            listener.onADReceive();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
