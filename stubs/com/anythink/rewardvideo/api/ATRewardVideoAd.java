// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

import standin.AdPlaceholder;

/** A reward video: a show covers the activity, reports play start and click, grants the reward, then closes. */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdInfo adInfo;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /** Local extras travel with requests to the networks; the stand-in makes none. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** The placeholder is the only ad source: there are no per-source events to report. */
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void load() {
        AdPlaceholder.post(() -> {
            adInfo = new ATAdInfo(placementId, 1);
            listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity) {
        ATRewardVideoListener shown = listener;
        ATAdInfo info = adInfo;
        adInfo = null;
        AdPlaceholder.showFullScreen(activity, () -> shown.onRewardedVideoAdPlayStart(info),
                () -> shown.onRewardedVideoAdPlayClicked(info), () -> shown.onRewardedVideoAdPlayEnd(info),
                () -> shown.onReward(info), () -> shown.onRewardedVideoAdClosed(info));
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }
}
