// Stand-in for Huawei's OAID client (com.huawei.hms:ads-identifier, not served): the OAID comes from the
// HMS Core service of a Huawei device. Here that service is looked for as an installed package; without it
// the id is unavailable and getAdvertisingIdInfo answers null.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AdvertisingIdClient {
    private static final String SERVICE_PACKAGE = "com.huawei.hwid";

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The service that would answer is not on this host, so there is no id to give. */
    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }
}
