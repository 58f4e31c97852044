/*
 * Lets aderror code refer to app.error.ApiError as AdError.
 */
package aderror

typealias AdError = app.error.ApiError
