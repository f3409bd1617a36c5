package testing

import app.api.di.SettingsModule
import app.datastore.AppState
import app.dispatchers.AppScope
import app.preferences.SettingsPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The app's settings pair over [state] as SettingsModule builds it: one settings holder under the
 * preference source and the preference store, the store writing in [scope] (IO by default).
 */
fun settingsPair(state: AppState, scope: AppScope = CoroutineScope(Dispatchers.IO).let { AppScope(it, it, it, it, it) }): SettingsPair {
    val holder = SettingsModule.provideSettingsHolder(SettingsModule.provideStringStore(state), SettingsModule.provideBooleanStore(state),
        SettingsModule.provideFloatStore(state), SettingsModule.provideIntStore(state), SettingsModule.provideLongStore(state))
    return SettingsModule.provideSettingsPair(SettingsModule.providePreferenceSource(state, holder), SettingsModule.providePreferenceStore(state, scope, holder))
}
