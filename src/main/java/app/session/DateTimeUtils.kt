package app.session

// The clock the diary stamps and formats its entries with.
object DateTimeUtils {
    val clock = ServerClock
}
