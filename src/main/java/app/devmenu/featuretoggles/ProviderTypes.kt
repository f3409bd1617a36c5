package app.devmenu.featuretoggles

/** A source of toggles, as ProvidersModule names the stores it builds. */
typealias DevMenuProvider = FeatureStore

/** A store that takes the dev menu's toggle map. */
typealias FeatureAdapter = FeatureMapListener

/** A store that persists toggles handed to it. */
typealias FirebaseRetreatResolver = FeatureStoreListener

/** The overridable store: toggles held in memory and replaced through onFeaturesUpdated. */
typealias InMemoryOverrideProvider = FeatureToggleStore
