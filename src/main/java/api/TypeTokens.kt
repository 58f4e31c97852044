/*
 * Gives http.ResponseType the name TypeTokens in package api, keeping its type parameter.
 */
package api

typealias TypeTokens<T> = http.ResponseType<T>
