/*
 * Declares SDK setup from an application and config, then strategy application.
 */
package ad.cache

import android.app.Application

interface SdkConduct {


    fun init(application: Application, adConfig: AdConfig)


    fun setStrategy(strategyConfig: String)
}
