// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.core.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The app settings, one per app id. */
public final class b {
    private static b instance;
    private final Map<String, a> settings = new HashMap<>();

    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public synchronized a b(String appId) {
        a found = settings.get(appId);
        if (found == null) {
            found = new a();
            settings.put(appId, found);
        }
        return found;
    }
}
