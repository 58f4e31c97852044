package http

import kotlinx.coroutines.flow.Flow

/** The flow of a call's parsed responses, under the names its callers use. */
object ApiCallFlows {
    fun <T> toFlow(encoded: String, key: String, type: ResponseType<T>, call: ApiCall, responseType: ResponseType<T>): Flow<T> = call.flow(type)

    fun <T> create(encoded: String, key: String, type: ResponseType<T>, call: ApiCall, responseType: ResponseType<T>) = call.flow(type)

    fun <T> request(encoded: String, key: String, type: ResponseType<T>, call: ApiCall, responseType: ResponseType<T>) = call.flow(type)

    fun <T> from(encoded: String, key: String, type: ResponseType<T>, call: ApiCall, responseType: ResponseType<T>) = call.flow(type)
}
