/*
 * ProtoFlows names http.ApiCallFlows for callers in the flows package.
 */
package flows

typealias ProtoFlows = http.ApiCallFlows
