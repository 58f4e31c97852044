// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

import standin.AdPlaceholder;

/** A splash: fetchAdOnly loads; showAd fills the container, reports exposure and click, then dismisses. */
public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /** The placeholder never expires. */
    public void fetchAdOnly() {
        AdPlaceholder.post(() -> listener.onADLoaded(Long.MAX_VALUE));
    }

    public void showAd(ViewGroup container) {
        View view = AdPlaceholder.view(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        AdPlaceholder.post(listener::onADPresent, listener::onADExposure, listener::onADClicked, () -> {
            container.removeView(view);
            listener.onADDismissed();
        });
    }
}
