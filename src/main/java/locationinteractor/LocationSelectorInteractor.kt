package locationinteractor

/** The location selector's interactor under the name its screen registers it by. */
typealias LocationSelectorInteractor = location.selector.LocationSelectorStore
