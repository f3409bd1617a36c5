package app.library2

import app.di.MainTab
import app.di.RouteName
import app.di.TabNavigator

/** The library's call form of TabNavigator.navigateTo: the route on the given tab (the current one for null). */
fun TabNavigator.navigateTo(nav: MainTab?, route: RouteName, popStackUpTo: Any?): Boolean =
    navigateTo(nav, route, null as android.os.Bundle?)
