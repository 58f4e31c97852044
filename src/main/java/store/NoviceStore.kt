/*
 * NoviceStore is one more name for NorvoTia.NoviceManager, the same type.
 */
package store

typealias NoviceStore = NorvoTia.NoviceManager
