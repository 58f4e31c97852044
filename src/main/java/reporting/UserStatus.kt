package reporting

/** Whether this user's events are reported. */
object UserStatus {
    @JvmField
    var reportEnabled = true
}
