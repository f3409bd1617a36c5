package feedcards

/** The home feed's UI events sink under the name the events module imports it by. */
typealias EventSink = app.homefeed2.EventSink
