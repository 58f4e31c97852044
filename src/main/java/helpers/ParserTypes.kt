/*
 * ParserTypes<T> refers to http.ResponseType<T> with its type parameter.
 */
package helpers

typealias ParserTypes<T> = http.ResponseType<T>
