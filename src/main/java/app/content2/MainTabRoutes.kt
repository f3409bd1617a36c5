package app.content2

import app.di.MainTab
import app.di.RouteName

/** A tab's root route and that route's JS controller name, as the tab-change event writes them. */
internal val MainTab.route: RouteName get() = value

internal val RouteName.controllerName: String get() = value
