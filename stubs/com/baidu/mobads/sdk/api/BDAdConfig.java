// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    /** Nothing to set up: the stand-in fetches nothing. */
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
