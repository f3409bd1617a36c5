/*
 * Builds the player's comments component from a feature callback and the player, returning a new
 * ScreenComponent on each call.
 */
package comments

import app.comments.FeatureCallback
import app.di.component.PlayerCommentsInteractor
import app.di.component.ScreenComponent
import app.player.controller.Player

object CommentsPresenterFactory {
    fun create(
        commentsInteractor: FeatureCallback,
        playerController: Player
    ): ScreenComponent {
        return PlayerCommentsInteractor(
            commentsInteractor,
            playerController
        )
    }
}
