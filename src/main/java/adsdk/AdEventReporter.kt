/*
 * Makes app.ads.ArgValidator reachable as adsdk.AdEventReporter.
 */
package adsdk

typealias AdEventReporter = app.ads.ArgValidator
