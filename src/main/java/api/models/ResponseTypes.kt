/*
 * ResponseTypes aliases http.ResponseType, so the two names can be used interchangeably.
 */
package api.models

typealias ResponseTypes<T> = http.ResponseType<T>
