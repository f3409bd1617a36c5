package app.devmenu.featuretoggles

/** The toggle stream and lookups under the names the start-up interactor calls. */
fun FeatureOverrides.observeToggles() = flow

fun FeatureOverrides.getFeatureFlag(feature: Feature): FeatureToggle = getFeature(feature)
