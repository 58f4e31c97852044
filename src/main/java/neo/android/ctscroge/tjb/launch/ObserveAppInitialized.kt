/*
 * Collects the app-initialized flow with an AgreementFlagCollector for this activity, suspending
 * while the collection runs.
 */
package neo.android.ctscroge.tjb.launch

import app.strings.StringTable

internal suspend fun BaseLauncherActivity.observeAppInitialized() = StringTable.AppInitializer.getInitializedFlow().collect(AgreementFlagCollector(this))
