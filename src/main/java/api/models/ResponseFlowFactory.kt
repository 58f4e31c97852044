/*
 * ResponseFlowFactory is http.ApiCallFlows under one more api.models name.
 */
package api.models

typealias ResponseFlowFactory = http.ApiCallFlows
