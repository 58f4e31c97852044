// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.anythink.core.api;

/** The adapter of one network inside a placement. */
public interface IATBaseAdAdapter {
}
