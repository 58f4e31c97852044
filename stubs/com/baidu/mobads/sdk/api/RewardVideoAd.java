// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.AdPlaceholder;

/** A reward video: a show covers the activity (when created with one), reports exposure and click, grants the reward, then closes. */
public class RewardVideoAd {
    private final Context context;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(listener::onAdLoaded, listener::onVideoDownloadSuccess);
    }

    public void show() {
        AdPlaceholder.showFullScreen(context, listener::onAdShow, listener::onAdClick, listener::playCompletion,
                () -> listener.onRewardVerify(true), () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return "0";
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onRewardVerify(boolean rewardVerify);
    }
}
