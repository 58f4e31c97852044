/*
 * HttpRequest is another name for http.ApiCall, the same type as ApiRequest.
 */
package network

typealias HttpRequest = http.ApiCall
