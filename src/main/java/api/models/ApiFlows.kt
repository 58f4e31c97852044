/*
 * ApiFlows in api.models means exactly http.ApiCallFlows.
 */
package api.models

typealias ApiFlows = http.ApiCallFlows
