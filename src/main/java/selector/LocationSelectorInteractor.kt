package selector

/** The location selector's interactor under the name its injector uses. */
typealias LocationSelectorInteractor = location.selector.LocationSelectorStore
