/*
 * Loads local feature overrides from the database into memory on refresh and writes updated
 * toggles back as override rows, both on the IO scope. Collectors of getFlow get nothing until a
 * refresh has finished loading.
 */
package app.devmenu.featuretoggles

import com.pelmerel.persistence.database.AppDatabase
import app.dispatchers.AppScope
import java.time.Instant
import java.util.Date
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger
import app.storage.models.FeatureToggle

class PersistentFeatureToggleProvider(private val appDatabase: AppDatabase, private val appScope: AppScope) :
    FeatureStore, FeatureStoreListener {
    private var toggles = emptyMap<String, Boolean>()
    private val toggleNames = emptyArray<String>()

    private val loaded = MutableStateFlow(false)

    private val logger
        get() = Logger.forest.tag("DevMenuFeatureToggleProvider")

    override fun getKeys(): Array<String> = toggleNames

    override fun getFlow(): Flow<Map<String, Boolean>> {
        // filter drops the initial false so collectors wait for the load, and map reads toggles at
        // emission time.
        return loaded.filter { it }.map { getToggles() }
    }

    override fun refresh() {
        // Marked before launch, so the logged time includes waiting for an IO thread as well as
        // the query.
        val start = TimeSource.Monotonic.markNow()

        appScope.ioScope.launch {
            // associate keeps the last row for a repeated featureId, so two rows for one id leave
            // only the later value.
            toggles = appDatabase.featureDao().getOverrides()
                .associate { it.featureId to it.isEnabled }

            val stop = TimeSource.Monotonic.markNow()
            logger.info("Flag resolution took ${(stop - start).inWholeMilliseconds}ms")

            // Set only after toggles is assigned, so getFlow never maps an unloaded map.
            loaded.tryEmit(true)
        }
    }

    /**
     * Each entry is a separate insert, and neither toggles nor loaded changes here, so getFlow
     * shows the new values only after a later refresh.
     */
    override fun onFeaturesUpdated(toggles: Map<String, Boolean>) {
        appScope.ioScope.launch {
            toggles.forEach {
                appDatabase.featureDao().insert(it.buildEntity())
            }
        }
    }

    fun getToggles(): Map<String, Boolean> = toggles

    /**
     * Every written row is a non-default local override stamped with the current time.
     */
    private fun Map.Entry<String, Boolean>.buildEntity() =
        FeatureToggle(
            featureId = this.key, datetime = Date.from(Instant.now()),
            isEnabled = this.value,
            isDefault = false, isLocalOverride = true
        )
}
