/*
 * ProtoFlows names http.ApiCallFlows for code in api.models.
 */
package api.models

typealias ProtoFlows = http.ApiCallFlows
