package app.events2

/** The options of a StateInteractor under the name its download callers use: how many past events are replayed. */
typealias EventBuffer = StateOptions
