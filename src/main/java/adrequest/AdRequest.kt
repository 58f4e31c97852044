package adrequest

/** How ad requests are made: debug and test requests, and the request timeout (-1: the SDKs' own). */
object AdRequest {
    var debug = false
        private set
    var test = false
        private set
    var timeoutMillis = -1L
        private set

    fun configure(debug: Boolean, test: Boolean, timeoutMillis: Long) {
        this.debug = debug
        this.test = test
        this.timeoutMillis = timeoutMillis
    }
}
