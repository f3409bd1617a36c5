package audioads

/**
 * The audio recommendation screen's interactor (the player's ad item, its follow state and the
 * user's actions), as the player's DI module builds it.
 */
typealias DorteVoInteractor = app.ads.DorteVoViewModel
