/*
 * Function object that builds a FollowUIState with every flag false, so it can be given directly
 * to lazy.
 */
package app.player.state3

object DefaultStateFactory : () -> FollowUIState {
    override fun invoke(): FollowUIState {
        return FollowUIState(
            isFollowButtonEnabled = false,
            isFollowButtonVisible = false,
            followed = false,
        )
    }
}
