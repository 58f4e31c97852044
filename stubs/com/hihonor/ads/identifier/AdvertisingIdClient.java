// Stand-in for Honor's OAID client (com.hihonor.mcs:ads-identifier, not served): the OAID comes from the
// Honor ID service of a Honor device. Here that service is looked for as an installed package; without it
// the id is unavailable and getAdvertisingIdInfo answers null.
package com.hihonor.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AdvertisingIdClient {
    private static final String SERVICE_PACKAGE = "com.hihonor.id";

    public static final class Info {
        public String id;
        public boolean isLimit;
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
