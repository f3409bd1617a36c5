package app.location.selector

/** The selector screen's router and interactor under the names its DI module hands them out by. */
typealias LocationSelectorNavigator = location.selector.SelectorRouter

typealias LocationSelectorPresenter = location.selector.SelectorInteractor
