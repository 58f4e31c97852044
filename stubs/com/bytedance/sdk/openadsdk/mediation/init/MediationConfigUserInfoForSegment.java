// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/** The user data ad sources are segmented by; the app sets only the custom part, the rest stays unset. */
public class MediationConfigUserInfoForSegment {
    private Map<String, String> customInfos;

    public void setCustomInfos(Map<String, String> customInfos) {
        this.customInfos = customInfos;
    }

    public String getUserId() {
        return null;
    }

    public String getChannel() {
        return null;
    }

    public String getSubChannel() {
        return null;
    }

    public int getAge() {
        return 0;
    }

    public String getGender() {
        return null;
    }

    public String getUserValueGroup() {
        return null;
    }

    public Map<String, String> getCustomInfos() {
        return customInfos;
    }
}
