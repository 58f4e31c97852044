// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.c.s;

import java.util.List;
import java.util.Map;

import standin.AdPlaceholder;

public final class ATSDK {
    private static ATPrivacyConfig privacyConfig;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        s.a().init(context, appId);
    }

    public static void setATPrivacyConfig(ATPrivacyConfig config) {
        privacyConfig = config;
    }

    /** Test mode shows a device by its OAID: the one the app's privacy config gives. */
    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        String oaid = privacyConfig == null ? null : privacyConfig.getDevOaid();
        AdPlaceholder.post(() -> callback.deviceInfo(oaid == null ? "" : oaid));
    }

    /** Custom data travels with requests; the stand-in makes none. */
    public static void initCustomMap(Map<String, Object> customMap) {
    }

    /** The placeholder comes from no network firm, so there is nothing to filter. */
    public static void setFilterNetworkFirmIdList(String placementId, List<String> networkFirmIds) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }
}
