/*
 * streamOf returns request.flow(response), so only the call and the response type shape the flow.
 */
package apistream

import http.ApiCall
import http.ResponseType

object ApiStreams {
    fun <T> streamOf(pageKey: String, sectionKey: String, response: ResponseType<T>, request: ApiCall, modelClass: ResponseType<T>) = request.flow(response)
}
