package services

import android.app.Application
import app.util.AppContextHolder

/** Gives the device services (core.ServiceRegistry) the application they read from. */
object ServiceStarter {
    fun start(application: Application) = AppContextHolder.setContext(application)
}
