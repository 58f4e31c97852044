/*
 * Lets package api use the name RequestFlows for http.ApiCallFlows; it is the same type, with no
 * wrapper.
 */
package api

typealias RequestFlows = http.ApiCallFlows
