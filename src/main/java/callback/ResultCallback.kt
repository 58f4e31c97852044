package callback

/** Told when a result (the lucky draw's) is in. */
interface ResultCallback {
    fun onResult()
}
