// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import standin.AdPlaceholder;

/** A banner: loadAd puts the placeholder in; on screen it reports show, click and close. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdInfo adInfo;

    public ATBannerView(Context context) {
        super(context);
        AdPlaceholder.onShown(this, () -> listener.onBannerShow(adInfo), () -> listener.onBannerClicked(adInfo),
                () -> listener.onBannerClose(adInfo));
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            removeAllViews();
            addView(AdPlaceholder.view(getContext()));
            adInfo = new ATAdInfo(placementId, 2);
            listener.onBannerLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public void destroy() {
        removeAllViews();
        adInfo = null;
    }
}
