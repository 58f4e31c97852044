package http

import api.RewardApi
import com.google.protobuf.MessageLite
import com.google.protobuf.MessageOrBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import request.RequestOptions

/**
 * One server call: the url, headers and body its builder is given, sent through OkHttp
 * when its flow is collected (a POST of the protobuf message or of the JSON parameters, else a GET).
 */
class ApiCall(private val url: String) {
    private var options: RequestOptions? = null
    private val headers = mutableListOf<Pair<String, String>>()
    private var body: RequestBody? = null

    @Suppress("UNCHECKED_CAST")
    fun <T> build(): T = this as T

    fun withOptions(options: RequestOptions) = apply { this.options = options }

    fun addHeader(name: String, value: String) = apply { headers += name to value }

    fun call(message: MessageOrBuilder) = apply { body = (message as MessageLite).toByteArray().toRequestBody(PROTOBUF) }

    fun withParams(params: Map<String, Any>) = apply { body = JSONObject(params).toString().toRequestBody(JSON) }

    fun execute(): ByteArray {
        val request = Request.Builder().url(resolve(url)).tag(options?.tag)
        headers.forEach { (name, value) -> request.addHeader(name, value) }
        body?.let { request.post(it) }
        client.newCall(request.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException(response.code.toString())
            return response.body!!.bytes()
        }
    }

    fun <T> flow(type: ResponseType<T>): Flow<T> = kotlinx.coroutines.flow.flow { emit(type.parse(execute())) }.flowOn(Dispatchers.IO)

    companion object {
        private val PROTOBUF = "application/x-protobuf".toMediaType()
        private val JSON = "application/json".toMediaType()
        private val client = OkHttpClient()

        @JvmStatic
        fun create(url: String) = ApiCall(url)

        /** A path goes after the default domain (RewardApi's @BaseUrl); the system property api.base, where set, stands in for it. */
        private fun resolve(url: String) =
            if (url.startsWith("http")) url else (System.getProperty("api.base") ?: RewardApi.STAGING_BASE_URL) + url
    }
}

inline fun <reified T> ApiCall.responseFlow(encoded: String, key: String): Flow<T> = flow(ResponseType(T::class.java))
