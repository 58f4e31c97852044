// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

import java.util.HashMap;

import standin.AdPlaceholder;

/** A reward video: a show covers the activity, reports exposure and click, grants the reward, then closes. */
public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(listener::onADLoad, listener::onVideoCached);
    }

    public void showAD(Activity activity) {
        AdPlaceholder.showFullScreen(activity, listener::onADShow, listener::onADExpose, listener::onADClick,
                listener::onVideoComplete, () -> listener.onReward(new HashMap<>()), listener::onADClose);
    }

    /** 0: a video reward (1 would be a page). */
    public int getRewardAdType() {
        return 0;
    }
}
