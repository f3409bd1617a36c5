package reactions

/** The reactions sheet's interactor, as the player interactor module names it. */
typealias ContentLocker = listener.Listener
