/*
 * Gives ad.banner.RpDialogShower the name BannerAdManager within package banner.
 */
package banner

typealias BannerAdManager = ad.banner.RpDialogShower
