package locationselector

// The location selector's parts under the names the graph gives them.

typealias LocationSelectorInteractor = location.selector.LocationSelectorInteractor

/** Where the selector goes once a location is picked or the list fails to load. */
typealias LocationSelectorState = location.selector.SelectorRouter
