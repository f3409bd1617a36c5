package app.homefeed2

/** The home feed's UI events sink under the name the banner module takes it by. */
typealias HomeFeedUIEventsManager = EventSink
