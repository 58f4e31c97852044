/*
 * Makes app.ads.AdAdapter reachable as adsdk.AdFlyweight.
 */
package adsdk

typealias AdFlyweight = app.ads.AdAdapter
