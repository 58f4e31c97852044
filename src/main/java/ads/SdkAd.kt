/*
 * Makes app.ads.AdBase reachable as ads.SdkAd; BaseAd extends that class.
 */
package ads

typealias SdkAd = app.ads.AdBase
