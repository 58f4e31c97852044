/*
 * DeviceInfo in package settings is NorvoTia.NoviceManager, not app.settings.DeviceInfo.
 */
package settings

typealias DeviceInfo = NorvoTia.NoviceManager
