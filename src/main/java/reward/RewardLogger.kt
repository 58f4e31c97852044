/*
 * RewardLogger is an alias of DiagnosticsHub.Logger, the same type.
 */
package reward

typealias RewardLogger = DiagnosticsHub.Logger
