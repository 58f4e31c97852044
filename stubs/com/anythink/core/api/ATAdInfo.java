// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

/** The ad that filled a placement: the placeholder, from no network firm (0), at no price. */
public class ATAdInfo {
    private final String placementId;
    private final int adSourceAdType;

    /** adSourceAdType: 0 native, 1 reward video, 2 banner, 3 interstitial, 4 splash. */
    public ATAdInfo(String placementId, int adSourceAdType) {
        this.placementId = placementId;
        this.adSourceAdType = adSourceAdType;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public Map<String, Object> getExtInfoMap() {
        return new HashMap<>();
    }

    public int getAdSourceAdType() {
        return adSourceAdType;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", adSourceAdType=" + adSourceAdType + "}";
    }
}
