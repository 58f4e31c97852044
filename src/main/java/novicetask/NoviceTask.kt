/*
 * NoviceTask names the same type as novice.NoviceManager: NorvoTia.NoviceManager.
 */
package novicetask

typealias NoviceTask = NorvoTia.NoviceManager
