/*
 * ResponseFlows gives the helpers package its own name for http.ApiCallFlows.
 */
package helpers

typealias ResponseFlows = http.ApiCallFlows
