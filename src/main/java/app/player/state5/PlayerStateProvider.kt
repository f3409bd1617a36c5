package app.player.state5

/**
 * Gives a new play button interactor, whose state is the card's PlayerState, for each card.
 */
interface PlayerStateProvider {
    fun createState(): PlayButtonInteractor

    fun playButtonInteractor(): CirclePlayButtonInteractor = createState()
}
