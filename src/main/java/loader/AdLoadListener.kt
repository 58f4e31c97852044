/*
 * AdLoadListener refers to FenmeRa.AdLoadCallback under this package's name.
 */
package loader

typealias AdLoadListener = FenmeRa.AdLoadCallback
