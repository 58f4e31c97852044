/*
 * NoviceManager here is another name for NorvoTia.NoviceManager.
 */
package novice

typealias NoviceManager = NorvoTia.NoviceManager
