/*
 * Publishes session events to the sink in answer to two callbacks. onFinished totals the stored
 * reaction spans and resolves the advertising id, installation id and token, then publishes an
 * AppStart event. onError publishes the given theme as a UserPreferredTheme event.
 */
package com.pelmerel.app.core.events

import com.pelmerel.persistence.database.AppDatabase
import app.diagnostics.InstallationIdProvider
import app.diagnostics.Resolver
import app.dispatchers.AppScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ConsumptionTracker (
    private val eventPublisher: EventSink,
    private val appScope: AppScope,
    private val appDatabase: AppDatabase,
    private val advertisingIdHolder: Resolver
) : EventCallbacks {
    override fun onFinished() {
        appScope.ioScope.launch {
            val items = appDatabase.reactionDao().getAll()
            // A negative span counts as zero: from 10 to 40 adds 30, and from 50 to 20 adds 0.
            val currentUnflushedConsumptionSeconds = items.sumOf {
                val valueToAdd = it.toTime - it.fromTime
                if (valueToAdd > 0) valueToAdd else 0
            }
            val advertisingId = advertisingIdHolder.resolve()

            // combine emits once both flows have a value, and again on each later emission, so one
            // AppStart is published per combined value. Null ids become empty strings.
            InstallationIdProvider.fetchInstallationId().combine(
                InstallationIdProvider.fetchInstallationToken()
            ) { installationId, installationToken ->
                eventPublisher.addListener(
                    SessionEvent.AppStart(
                        installationId ?: "",
                        installationToken ?: "",
                        advertisingId,
                        currentUnflushedConsumptionSeconds
                    )
                )
            }.collect()
        }
    }

    override fun onError(theme: String) {
        eventPublisher.addListener(
            SessionEvent.UserPreferredTheme(
                theme
            )
        )
    }
}
