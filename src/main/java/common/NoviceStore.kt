/*
 * NoviceStore is another name for NorvoTia.NoviceManager, nothing more.
 */
package common

typealias NoviceStore = NorvoTia.NoviceManager
