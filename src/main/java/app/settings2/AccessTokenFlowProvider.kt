package app.settings2

import app.preferences.SettingsPair
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the sync store's flow of the whole preference map; no key is passed.
 */
class AccessTokenFlowProvider(private val settingsStorage: SettingsPair) : StateSource {

    override fun getState(): Flow<Map<Preferences.Key<*>, Any>> {
        return settingsStorage.sync.flow()
    }
}
