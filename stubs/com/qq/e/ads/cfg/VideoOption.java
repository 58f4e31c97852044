// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.ads.cfg;

/** How a video ad plays; the placeholder has no video, so nothing reads it. */
public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
