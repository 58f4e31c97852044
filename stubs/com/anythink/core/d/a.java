// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.core.d;

/** The settings of one app; the stand-in fetches none, so it holds nothing. */
public final class a {
}
