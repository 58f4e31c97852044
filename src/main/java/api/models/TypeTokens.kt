/*
 * TypeTokens in api.models stands for http.ResponseType, with its type parameter.
 */
package api.models

typealias TypeTokens<T> = http.ResponseType<T>
