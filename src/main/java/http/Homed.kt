package http

import kotlinx.coroutines.flow.Flow

/** A form call: the parameters added one by one, sent as JSON to [path] through [ApiCall]. */
class Homed private constructor(private val path: String) {
    private val params = linkedMapOf<String, Any>()

    fun add(name: String, value: Any) = apply { params[name] = value }

    fun <T> flow(type: ResponseType<T>): Flow<T> = ApiCall.create(path).withParams(params).flow(type)

    companion object {
        @JvmStatic
        fun newRequest(path: String) = Homed(path)
    }
}

/** The flow of a form call's parsed responses, under the name its callers use. */
fun <T> ApiCallFlows.toFlow(request: Homed, type: ResponseType<T>): Flow<T> = request.flow(type)
