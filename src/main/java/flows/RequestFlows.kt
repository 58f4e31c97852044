/*
 * RequestFlows is one more name for http.ApiCallFlows.
 */
package flows

typealias RequestFlows = http.ApiCallFlows
