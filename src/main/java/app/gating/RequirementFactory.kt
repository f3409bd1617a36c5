package app.gating

/**
 * Builds the requirement of a type; FeatureGateFactory is the app's.
 */
interface RequirementFactory {
    fun create(type: RequirementType): Requirement
}
