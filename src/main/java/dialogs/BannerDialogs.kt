/*
 * BannerDialogs is a second name for BannerDialogShower in this package.
 */
package dialogs

typealias BannerDialogs = BannerDialogShower
