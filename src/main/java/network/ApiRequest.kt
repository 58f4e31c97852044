/*
 * ApiRequest is a second name for http.ApiCall; both denote one type.
 */
package network

typealias ApiRequest = http.ApiCall
