/*
 * Lets package taskstore refer to NorvoTia.NoviceManager as TaskStore.
 */
package taskstore

typealias TaskStore = NorvoTia.NoviceManager
