package playbutton

/** The round play button of a card, as the recall card presenter names its interactor. */
typealias CirclePlayButtonInteractor = app.player.state5.PlayButtonInteractor
