package routing

/** The banners' way out of the app (open a link, show a notice): the Discover callbacks, as HomeFeedModule hands them in. */
typealias BannerRouter = app.discover.DiscoverCallbacks
