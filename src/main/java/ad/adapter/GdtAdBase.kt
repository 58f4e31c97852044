/*
 * Shared base for the GDT adapters here; it only passes adInfo to AdBase.
 */
package ad.adapter

import app.ads.AdBase
import app.ads.AdInfo

abstract class GdtAdBase(
    adInfo: AdInfo,
) : AdBase(adInfo) {
}
