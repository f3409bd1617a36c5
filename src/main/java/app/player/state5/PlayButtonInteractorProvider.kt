package app.player.state5

/**
 * Gives a new play button interactor for each card that shows one.
 */
interface PlayButtonInteractorProvider {
    fun createAction(): PlayButtonInteractor

    val circlePlayButtonInteractor: CirclePlayButtonInteractor
        get() = createAction()
}
