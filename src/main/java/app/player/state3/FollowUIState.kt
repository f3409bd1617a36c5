/*
 * Holds the follow button's flags. The shared default is built on first read by
 * DefaultStateFactory, and the same instance is returned after that.
 */
package app.player.state3

data class FollowUIState(
    val isFollowButtonEnabled: Boolean,
    val isFollowButtonVisible: Boolean,
    val followed: Boolean,
) {
    companion object {
        private val defaultLazy: Lazy<FollowUIState> = lazy(DefaultStateFactory)

        val default: FollowUIState
            get() = defaultLazy.value
    }
}
