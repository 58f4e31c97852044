/*
 * Declares a two-phase application setup contract, preSetup then setup, plus an ImageLoader
 * factory.
 */
package CalteRio

import android.app.Application
import android.content.Context
import imageloader.ImageLoader

interface AppModule {
    fun preSetup(context: Application)
    fun setup(context: Application)
    fun createProvider(appContext: Context): ImageLoader
}
