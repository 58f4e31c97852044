// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.ads.nativ;

/** The data of one self-rendered ad: the word "Ad", no picture, no price. */
public class NativeUnifiedADData {
    NativeUnifiedADData() {
    }

    /** Exposure and clicks come from a view bound to the data; the app binds none, so none are reported. */
    public void setNativeAdEventListener(NativeADEventListener listener) {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public int getAdPatternType() {
        return 0;
    }

    public String getECPMLevel() {
        return null;
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }
}
