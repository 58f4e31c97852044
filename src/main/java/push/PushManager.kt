package push

/** Push start-up; no push service is on board, so init only records that pushes may start (after the agreement). */
object PushManager {
    var initialized = false
        private set

    fun init() {
        initialized = true
    }
}
