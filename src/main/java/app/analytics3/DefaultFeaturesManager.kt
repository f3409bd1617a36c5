package app.analytics3

import android.app.Application
import android.text.TextUtils
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureStore
import app.dispatchers.ApiProvider
import com.pelmerel.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger

/**
 * Feature manager implementation that will load flags from multiple data sources (like the backend
 * server or Firebase Remote config) and merge them into one set of flags.
 */
class DefaultFeaturesManager(
    private val coroutineScopeProvider: ApiProvider,
    overridableProvider: FeatureStore,
    private val devMenuProvider: FeatureStore,
    private val pelmerelProvider: FeatureStore,
    private val firebaseProvider: FeatureStore,
    defaultProvider: FeatureStore,
) : AnalyticsTracker {

    /**
     * Stays empty until every provider flow has emitted once, so isEnabled reports false until
     * then.
     */
    private val flagsFlow = MutableStateFlow<Map<String, FeatureValue>>(emptyMap())
    private var experiments: Array<String> = arrayOf()

    // This list is in order of priority: first item is the most important and last one is the
    // least important.
    // When flags are merged, the value of the first provider that has a key is used.
    // The dev menu provider is only used while the merged flags enable the dev menu.
    private val providers =
        mutableListOf(
            overridableProvider,
            devMenuProvider,
            pelmerelProvider,
            firebaseProvider,
            defaultProvider,
        )

    /**
     * Arrays arrive in provider priority order and groupBy keeps it, so the first provider wins:
     * [{a=true}, {a=false, b="x"}] gives {a=true, b="x"}.
     */
    private fun mergeFlags(flags: Array<Map<String, Any>>): Map<String, Any> {
        return flags.flatMap { it.entries }
            .groupBy { it.key }
            .mapValues { (_, entries) -> entries.first().value }
    }

    /**
     * Converts the merged flags into feature values, publishes them and logs the result.
     *
     * @param result merged flags and experiments of the providers
     */
    private fun storeResult(result: FeaturesResult) {
        // Strings become experiments. Booleans become flags only when the key matches a Feature
        // id. Other values are dropped.
        @Suppress("UNCHECKED_CAST")
        flagsFlow.value =
            result.flags
                .mapValues { (key, value) ->
                    when (value) {
                        is String -> FeatureValue.Experiment(key, value)
                        is Boolean -> findToggle(key)?.let { toggle -> FeatureValue.Flag(toggle, value) }
                        else -> null
                    }
                }.filterValues { it != null } as Map<String, FeatureValue>
        experiments = result.experiments

        Logger.forest.tag("DefaultFeaturesManager").debug(
            "Features loaded:\n" +
                flagsFlow.value
                    .map { (_, value) -> value.toString() }
                    .let { TextUtils.join("\n", it) },
        )
        Logger.forest.tag("DefaultFeaturesManager").debug(
            "Experiments user is participating in:\n" +
                tags.let { TextUtils.join("\n", it) },
        )
    }

    /**
     * Matching ignores case; a key matching no Feature gives null.
     */
    private fun findToggle(s: String) = Feature.values().find { it.id.equals(s, ignoreCase = true) }

    /**
     * Only a Boolean true enables it; a String "true" does not.
     */
    private fun isDevMenuEnabled(flags: Map<String, Any>) =
        flags[Feature.FEATURE_DEV_MENU_ENABLED.id] == true

    /**
     * Experiments are every key of the given providers, not their values, with duplicates kept.
     */
    private fun buildResult(
        flags: Array<Map<String, Any>>,
        providers: Iterable<FeatureStore>,
    ) = FeaturesResult(
        flags = flags.let(::mergeFlags),
        experiments = providers.flatMap { it.keys.toList() }.toTypedArray(),
    )

    override val tags: Array<String>
        get() = experiments

    override fun initialize(application: Application) {
        // The inner combine restarts on each change of the remote flags, so the dev menu provider
        // joins or leaves the merge.
        if (MainApplication.isStoreBuild()) {
            // The dev menu flag is read from the server and Firebase Remote config providers only
            combine(
                listOf(
                    pelmerelProvider.flow,
                    firebaseProvider.flow,
                ),
            ) { it.let(::mergeFlags) }
                .flatMapLatest { flags ->
                    // Filtering is needed to remove dev menu store if flag doesn't allow it
                    providers
                        .filter { it !== devMenuProvider || isDevMenuEnabled(flags) }
                        .let { relevantProviders ->
                            combine(
                                relevantProviders
                                    .map { it.flow },
                            ) { flags -> buildResult(flags, relevantProviders) }
                        }
                }
                .onEach { storeResult(it) }
                .launchIn(coroutineScopeProvider.provide(Dispatchers.IO))
        } else {
            // Remote providers are not used during detox sessions.
            if (MainApplication.isDetoxSessionActive) {
                // This mutates providers, so later flush calls skip these two as well.
                providers.remove(pelmerelProvider)
                providers.remove(firebaseProvider)
            }

            // Emits only after every remaining provider flow has emitted at least once.
            combine(
                providers
                    .map { it.flow },
            ) { flags -> buildResult(flags, providers) }
                .onEach { storeResult(it) }
                .launchIn(coroutineScopeProvider.provide(Dispatchers.IO))
        }
    }

    override val source: StateFlow<Map<String, FeatureValue>>
        get() = flagsFlow

    override fun flush() {
        // The dev menu provider is refreshed even while filtered out of the merge.
        providers.forEach { it.refresh() }
    }

    private data class FeaturesResult(
        val flags: Map<String, Any>,
        val experiments: Array<String>,
    ) {
        /**
         * Arrays are compared by content, since generated data class equality would compare array
         * references.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FeaturesResult

            if (flags != other.flags) return false
            if (!experiments.contentEquals(other.experiments)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = flags.hashCode()
            result = 31 * result + experiments.contentHashCode()
            return result
        }
    }

    companion object
}
