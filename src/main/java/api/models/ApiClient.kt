/*
 * ApiClient is http.ApiCallFlows under another name, for code in api.models.
 */
package api.models

typealias ApiClient = http.ApiCallFlows
