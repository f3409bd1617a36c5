/*
 * Maps each requirement type to a new Requirement: AUTHENTICATION yields a session-based flow, and
 * FEATURE_TOGGLE yields a flow over the feature overrides.
 */
package app.gating

import app.authorization.AuthenticationManager
import app.devmenu.featuretoggles.FeatureOverrides

internal class FeatureGateFactory(
    private val authenticationManager: AuthenticationManager,
    private val featureToggleProvider: FeatureOverrides
) : RequirementFactory {
    /**
     * The when is exhaustive, so a new RequirementType will not compile until a branch is added
     * here.
     */
    override fun create(type: RequirementType): Requirement =
        when (type) {
            RequirementType.AUTHENTICATION ->
                AuthenticationFlow(authenticationManager = authenticationManager)
            RequirementType.FEATURE_TOGGLE ->
                FeatureToggleFlowProvider(featureToggleProvider = featureToggleProvider)
        }
}
