/*
 * Holds the flags that drive PlayerTitles, plus a factory built from the follow UI state.
 */
package app.player.state3

data class PlayerTitlesOptions(
    val isFollowButtonFeatureEnabled: Boolean,
    val showFollowButton: Boolean,
    val followed: Boolean,
    val isSubtitleClickable: Boolean = false,
    val isTitleShortWidth: Boolean = false,
) {
    companion object {
        /**
         * Subtitle clickability keeps its false default, and the title stays full width.
         */
        fun fromFollowState(followState: FollowUIState) = PlayerTitlesOptions(
            isFollowButtonFeatureEnabled = followState.isFollowButtonEnabled,
            showFollowButton = followState.isFollowButtonVisible,
            followed = followState.followed,
            isTitleShortWidth = false,
        )
    }
}
