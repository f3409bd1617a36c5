package app.di

/** A screen the tab navigator opens: the app's [RouteName]. */
typealias Screen = RouteName
