// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.splashad.api;

/** Extra detail of a splash's dismissal; the placeholder has none. */
public class ATSplashAdExtraInfo {
}
