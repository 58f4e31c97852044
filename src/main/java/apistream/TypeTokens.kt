/*
 * TypeTokens in apistream is another name for http.ResponseType.
 */
package apistream

typealias TypeTokens<T> = http.ResponseType<T>
