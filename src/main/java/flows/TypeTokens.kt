/*
 * TypeTokens<T> stands for http.ResponseType<T> and keeps its type parameter.
 */
package flows

typealias TypeTokens<T> = http.ResponseType<T>
