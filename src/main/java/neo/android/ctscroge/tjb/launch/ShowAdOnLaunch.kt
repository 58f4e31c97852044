/*
 * Fades the ad container in over 400 ms, hides the splash presenter, then shows the ad inside that
 * container.
 */
package neo.android.ctscroge.tjb.launch

import androidx.core.view.ViewCompat
import app.ads.AdAdapter

internal fun BaseLauncherActivity.showAd(adFlyweight: AdAdapter) {
    ViewCompat.animate(viewBinding.adContainer).alpha(1f).setDuration(400L).start()
    splashPresenter.hide()
    adFlyweight.showIn(this, viewBinding.adContainer, this)
}
