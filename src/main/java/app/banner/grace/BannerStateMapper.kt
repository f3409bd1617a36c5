/*
 * Converts the GraphQL grace-period banner state into UI state, keeping only isEnabled.
 */
package app.banner.grace

import app.graphql.schema.BannerState

internal fun BannerState.GracePeriodBannerState.toBannerState(): GracePeriodBannerUiState {
    return GracePeriodBannerUiState(
        this.isEnabled,
    )
}
