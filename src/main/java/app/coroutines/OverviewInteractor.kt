package app.coroutines

/** The results overview presenter, as the chat module binds it (a scoped event channel). */
typealias OverviewInteractor = ScopedReleasable
