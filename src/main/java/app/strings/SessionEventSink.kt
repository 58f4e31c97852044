package app.strings

import diagnostics.DiagnosticsHub

/** Receives the attribution session's events and writes them to the log. */
class SessionEventSink {
    fun onEvent(name: String) = DiagnosticsHub.log(name)
}
