/*
 * Reward in this package is the type app.adconfig.Reward itself.
 */
package reward

typealias Reward = app.adconfig.Reward
