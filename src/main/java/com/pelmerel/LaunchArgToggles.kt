package com.pelmerel

import app.devmenu.featuretoggles.FeatureMapListener

/**
 * The launch arguments' A/B values (booleans, or strings where a value is not one), handed to the
 * toggle store as they come: the store's interface took a raw Map.
 */
@Suppress("UNCHECKED_CAST")
internal fun FeatureMapListener.onFeaturesUpdated(features: Map<String, Any>) =
    onFeaturesUpdated(features as Map<String, Boolean>)
