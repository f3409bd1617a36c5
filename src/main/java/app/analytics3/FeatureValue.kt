package app.analytics3

import app.devmenu.featuretoggles.Feature

/**
 * Value of a single entry in the feature map: either an experiment variant or a feature flag.
 */
sealed class FeatureValue(private val name: String) {

    abstract val value: String

    data class Experiment(private val name: String, override val value: String) : FeatureValue(name)

    /**
     * The name is the Feature id; value is "true" or "false".
     */
    data class Flag(val id: Feature, val enabled: Boolean) : FeatureValue(id.id) {

        private val stringValue = enabled.toString()

        override val value: String
            get() = stringValue
    }
}
