/*
 * Checks that the package declares exactly one app-widget receiver, WalletWidgetProvider. It also
 * checks that the receiver's provider metadata points at wallet_widget_info. The test reads this
 * from the merged manifest through the package manager.
 */
package app.wallet.withdraw

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletWidgetProviderTest {

    @Test
    fun theWalletWidgetIsAnAppWidgetOfThePackage() {
        val app = RuntimeEnvironment.getApplication()
        // GET_META_DATA is needed for the receiver's metaData bundle to be filled in.
        val receivers = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)

        // single() fails if there is no receiver for the update action or more than one.
        val widget = receivers.single().activityInfo
        assertEquals(WalletWidgetProvider::class.java.name, widget.name)
        assertEquals(neo.android.ctscroge.tjb.R.xml.wallet_widget_info, widget.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
    }
}
