// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.nativead.api;

/** Which child views of a self-rendered ad are clickable; the placeholder is rendered by the SDK. */
public class ATNativePrepareInfo {
}
