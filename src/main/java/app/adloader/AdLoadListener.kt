/*
 * AdLoadListener names FenmeRa.AdLoadCallback for code in app.adloader.
 */
package app.adloader

typealias AdLoadListener = FenmeRa.AdLoadCallback
