// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.basead.exoplayer.j;

/** A video data source; the placeholder plays no video. */
public class h {
}
