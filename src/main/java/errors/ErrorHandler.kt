package errors

import display.MessageDisplay

/** Tells the user why a request failed. */
object ErrorHandler {
    fun handle(error: Throwable) = MessageDisplay.show(error.message)
}
