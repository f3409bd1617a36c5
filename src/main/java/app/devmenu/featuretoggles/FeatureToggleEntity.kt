package app.devmenu.featuretoggles

/**
 * Represents a feature toggle.
 */
data class FeatureToggle(
    val feature: Feature,
    val isEnabled: Boolean,
    val isDefault: Boolean = true,
    val isLocalOverride: Boolean = false,
) {
    companion object {
        /**
         * Shared fallback for lookups that find no toggle: UNKNOWN, disabled, and not marked as
         * default.
         */
        private val DEFAULT = FeatureToggle(
            feature = Feature.UNKNOWN,
            isEnabled = false,
            isDefault = false
        )

        fun getDefault(): FeatureToggle {
            return DEFAULT
        }
    }
}

/** The name the toggle providers use for [FeatureToggle]. */
typealias FeatureToggleEntity = FeatureToggle
