// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.basead.exoplayer.j;

public class s {
    /** Builds data sources. */
    public static class b {
        public h b() {
            return new h();
        }
    }
}
