/*
 * The Application hands itself to one AppInitializer twice: first to preSetup once its base
 * context is attached, then to setup in onCreate.
 */
package neo.android.ctscroge.tjb

import CalteRio.AppModule
import android.app.Application
import android.content.Context
import app.strings.AppInitializer

/** The application: runs [AppInitializer] early (attachBaseContext) and in onCreate. */
class App : Application() {

    private val appModule: AppModule = AppInitializer()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs after super, so the base context is already in place.
        appModule.preSetup(this)
    }

    override fun onCreate() {
        super.onCreate()
        appModule.setup(this)
    }
}
