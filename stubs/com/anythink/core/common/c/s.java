// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.core.common.c;

import android.content.Context;

/** The SDK's context: what ATSDK.init was given. */
public final class s {
    private static final s INSTANCE = new s();
    private Context context;
    private String appId;

    public static s a() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    /** The application context. */
    public Context f() {
        return context;
    }

    /** The app id. */
    public String o() {
        return appId;
    }
}
