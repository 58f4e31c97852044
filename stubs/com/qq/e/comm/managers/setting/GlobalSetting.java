// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private GlobalSetting() {
    }

    /** The stand-in shows no personalised ads: nothing to switch. */
    public static void setPersonalizedState(int state) {
    }
}
