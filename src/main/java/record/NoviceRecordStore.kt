/*
 * NoviceRecordStore is another name for NorvoTia.NoviceManager; no new type exists.
 */
package record

typealias NoviceRecordStore = NorvoTia.NoviceManager
