/*
 * ParserFactory is another name for http.ResponseType, with the same type parameter.
 */
package api.models

typealias ParserFactory<T> = http.ResponseType<T>
