package config

import app.settings.AdAvailability

/** What the main screen asks of this user's set-up: ads served, a premium user, reward tasks started. */
object AppConfig {
    @JvmField
    var tasksStarted = false

    fun isInitEnabled() = AdAvailability.isEnabled()

    fun hasCheckedInit() = AdAvailability.isPremium()

    fun hasStartedTasks() = tasksStarted
}
