/*
 * Gives ad.banner.RpDialogShower the name DialogLauncher in the dialogs package.
 */
package dialogs

typealias DialogLauncher = ad.banner.RpDialogShower
