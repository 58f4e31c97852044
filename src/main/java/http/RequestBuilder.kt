/*
 * RequestBuilder is the same class as ApiCall under another name.
 */
package http

typealias RequestBuilder = ApiCall
