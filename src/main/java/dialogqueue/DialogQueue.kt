/*
 * Exposes BannerDialogShower from the dialogs package under the name DialogQueue.
 */
package dialogqueue

typealias DialogQueue = dialogs.BannerDialogShower
