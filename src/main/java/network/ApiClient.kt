package network

/** JSON-parameter calls: one endpoint a url, one request a call to it. */
class ApiClient {
    fun forApi(api: String) = Endpoint(api)

    class Endpoint(private val url: String) {
        fun newRequest() = ApiRequest.create(url)
    }

    companion object {
        @JvmField
        val instance = ApiClient()
    }
}
