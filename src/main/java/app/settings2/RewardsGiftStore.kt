/*
 * Implements VolumeControl with a single boolean preference. isMuted blocks for a one-time read,
 * getVolumeState exposes the live value as a flow, and setMuted writes through the sync side and
 * mirrors the value in a private field.
 */
package app.settings2

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.preferences.Preference
import app.preferences.SettingsPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

class RewardsGiftStore(private val settingsStorage: SettingsPair) : VolumeControl {

    enum class RewardsGiftKey(override val value: String) : Preference {

        REWARDS_GIFT_CLICKED("rewardsGiftClicked")
    }

    private var rewardsGiftClicked: Boolean = false

    override fun isMuted(): Boolean {
        return runBlocking {
            // Defaults to false when nothing is stored; the as Boolean cast throws if another type
            // is stored.
            settingsStorage.async.settings.get(RewardsGiftKey.REWARDS_GIFT_CLICKED.value, false)
            } as Boolean
    }

    override fun getVolumeState(): Flow<Boolean> {
        val sync = settingsStorage.sync
        val key = RewardsGiftKey.REWARDS_GIFT_CLICKED.value
        // booleanPreferencesKey builds a typed key from the same name that setMuted writes.
        val source = sync.flow(booleanPreferencesKey(key))
        return RewardsGiftFlow(flow = source)
    }

    override fun setMuted(value: Boolean) {
        settingsStorage.sync.putTyped(
            key = RewardsGiftKey.REWARDS_GIFT_CLICKED.value,
            value = value
        )
        rewardsGiftClicked = value
    }

    /**
     * Forwards each element of the wrapped flow unchanged and in order to the downstream
     * collector, with no buffering, filtering or change of context.
     */
    private class RewardsGiftFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {

        private class RewardsGiftCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {

            override suspend fun emit(value: Boolean) {
                collector.emit(value)
            }
        }

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(RewardsGiftCollector(collector = collector))
        }
    }
}
