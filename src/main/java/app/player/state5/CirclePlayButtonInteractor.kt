package app.player.state5

/** The round play button of a card, as the recall cards name its interactor. */
typealias CirclePlayButtonInteractor = PlayButtonInteractor
