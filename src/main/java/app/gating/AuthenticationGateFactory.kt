/*
 * Builds the requirement factory from an authentication manager and feature overrides, handing
 * back the internal FeatureGateFactory behind the RequirementFactory type.
 */
package app.gating

import app.authorization.AuthenticationManager
import app.devmenu.featuretoggles.FeatureOverrides

object AuthenticationGateFactory {
    fun create(
        authenticationManager: AuthenticationManager,
        featureToggleProvider: FeatureOverrides
    ): RequirementFactory =
        FeatureGateFactory(
            authenticationManager = authenticationManager,
            featureToggleProvider = featureToggleProvider
        )
}
