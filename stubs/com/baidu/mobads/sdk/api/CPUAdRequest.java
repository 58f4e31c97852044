// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.baidu.mobads.sdk.api;

/** Content-feed request options; they steer fetching, which the stand-in does not do. */
public class CPUAdRequest {
    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
