/*
 * Setup stores the application and config in AppContextHolder. setStrategy applies the strategy
 * and then starts GatherEntry from those stored values, so init must run first or the !! below
 * throws.
 */
package ad.cache

import android.app.Application
import com.b.w.core.detail.GatherEntry

class SdkConductImpl : SdkConduct {


    override fun init(application: Application, adConfig: AdConfig) {
        AppContextHolder.setAppContext(application)
        AppContextHolder.setConfig(adConfig)
    }

    override fun setStrategy(strategyConfig: String) {
        StrategyManager.getInstance().applyStrategy(strategyConfig)
        GatherEntry.init(
            AppContextHolder.getContext(), AppContextHolder.getConfig()!!.isDebug
        )
    }
}
