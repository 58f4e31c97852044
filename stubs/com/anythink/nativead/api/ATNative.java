// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

import standin.AdPlaceholder;

/** Loads native ads for a placement; getNativeAd hands the loaded one out once. */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Local extras travel with requests to the networks; the stand-in makes none. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** The placeholder is the only ad source: there are no per-source events to report. */
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void makeAdRequest() {
        AdPlaceholder.post(() -> {
            loaded = new NativeAd(new ATAdInfo(placementId, 0));
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded == null ? null : loaded.getAdInfo());
    }
}
