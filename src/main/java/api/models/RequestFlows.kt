/*
 * RequestFlows in api.models refers to the same http.ApiCallFlows type.
 */
package api.models

typealias RequestFlows = http.ApiCallFlows
