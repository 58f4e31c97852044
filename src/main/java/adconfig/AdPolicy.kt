/*
 * Makes app.settings.DeviceInfo.AdAvailability reachable as adconfig.AdPolicy.
 */
package adconfig

typealias AdPolicy = app.settings.DeviceInfo.AdAvailability
