/*
 * Adds toFlow to ApiCall, passing the ResponseType on to flow and returning its result.
 */
package network.flow

import http.ApiCall
import http.ResponseType

fun <T> ApiCall.toFlow(type: ResponseType<T>) = flow(type)
