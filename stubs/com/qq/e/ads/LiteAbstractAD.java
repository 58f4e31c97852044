// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

/** Base of the full-screen GDT ads. The stand-in has no price, network name or extra data to give. */
public abstract class LiteAbstractAD {
    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public String getAdNetWorkName() {
        return null;
    }

    public String getECPMLevel() {
        return null;
    }

    public int getECPM() {
        return 0;
    }
}
