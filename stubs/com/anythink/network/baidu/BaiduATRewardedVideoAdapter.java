// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.network.baidu;

/** Baidu's reward-video adapter; the stand-in mediates no network, so none is made. */
public class BaiduATRewardedVideoAdapter {
}
