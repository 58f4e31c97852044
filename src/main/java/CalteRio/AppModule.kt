package CalteRio

import android.app.Application
import android.content.Context
import loader.ImageLoader2

interface AppModule {
    fun attach(context: Application)
    fun detach(context: Application)
    fun createProvider(appContext: Context): ImageLoader2
}
