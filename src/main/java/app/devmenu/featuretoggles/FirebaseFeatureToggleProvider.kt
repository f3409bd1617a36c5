/*
 * Turns remote config entries into a typed flag map and releases it once the session signal
 * arrives. refresh runs a coroutine on the IO dispatcher that waits for the first sessionLog
 * emission. It then filters the snapshot by prefix, converts each value with fetchWithFallbacks,
 * rebuilds the A/B key list and sets readyState, which is what lets getFlow emit. If nothing
 * arrives within 5000 ms, readyState is still set and the previous map is published.
 */
package app.devmenu.featuretoggles

import app.dispatchers.ApiProvider
import app.remoteconfig.CrashSessionController
import app.remoteconfig.RemoteConfigValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import logging.Logger
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource

public class FirebaseFeatureToggleProvider(
    private val remoteConfigService: CrashSessionController,
    private val coroutineScopeProvider: ApiProvider,
) : FeatureStore {
    private val abTestPrefix = "pelmerel_ab_test"

    /**
     * A key is kept if it starts with any of these; the A/B prefix is listed so those keys reach
     * resolvedFlags, which the keys list depends on.
     */
    private val flagPrefixes = arrayOf("feature_toggle", "android_", "native_", "onboarding_", abTestPrefix)

    /**
     * Flags start empty.
     */
    public var resolvedFlags: Map<String, Any> = mapOf()
        private set

    private var keys: Array<String> = emptyArray()

    override fun getKeys(): Array<String> = keys

    /**
     * This is never reset to false. New collectors get the current map at once, but setting true
     * again does not re-emit to existing collectors because StateFlow skips equal values.
     */
    private val readyState = MutableStateFlow(false)

    // Emits the resolved flags once resolution has finished
    override fun getFlow(): Flow<Map<String, Any>> =
            readyState
                .filter { it }
                .map { resolvedFlags }

    public companion object {}

    override fun refresh() {
        // The mark is taken before the launch, so the logged duration includes dispatch and the
        // wait for sessionLog.
        val startMark = TimeSource.Monotonic.markNow()
        coroutineScopeProvider.provide(Dispatchers.IO).launch {
            remoteConfigService.sessionLog
                .take(count = 1)
                .timeout(timeout = 5000.milliseconds)
                .catch {
                    createLogger().info("Flag resolution took timed-out")
                    readyState.value = true
                }
                .onEach {
                    // Get all keys and values
                    val allKeysAndValues = remoteConfigService.snapshot()

                    resolvedFlags =
                        allKeysAndValues
                            .filterKeys { key -> matchesFlagPrefix(key) }
                            .mapValues { (_, value) -> fetchWithFallbacks(value) }

                    // Lists only A/B keys that passed the prefix filter, as key.value. For
                    // example, pelmerel_ab_test_x with true gives pelmerel_ab_test_x.true.
                    keys =
                        remoteConfigService
                            .snapshot()
                            .keys
                            .filter { hasAbTestPrefix(it) && resolvedFlags.containsKey(it) }
                            .map { "$it.${resolvedFlags[it]}" }
                            .toTypedArray()

                    val endMark = TimeSource.Monotonic.markNow()

                    val durationFlags = "Flag resolution took ${(endMark - startMark).inWholeMilliseconds}ms"
                    createLogger().info(durationFlags)

                    readyState.value = true
                }.collect()
        }
    }

    private fun createLogger() = Logger.forest.tag("FirebaseFeatureToggleProvider")

    private fun matchesFlagPrefix(key: String): Boolean = flagPrefixes.any { key.startsWith(it) }

    private fun hasAbTestPrefix(key: String): Boolean = key.startsWith(abTestPrefix)

    private fun fetchWithFallbacks(flag: RemoteConfigValue): Any {
        val fetchers: Array<() -> Any> =
            arrayOf(
                { flag.asBoolean() },
                { flag.asDouble() },
                { flag.asLong() },
            )

        // The order decides the resulting type: a value accepted by asBoolean stays Boolean,
        // asLong is tried only after asDouble fails, and only IllegalArgumentException moves on to
        // the next fetcher.
        for (fetcher in fetchers) {
            try {
                return fetcher()
            } catch (_: IllegalArgumentException) {
                // Continue to next fallback
            }
        }

        return flag.asRawValue()
    }
}
