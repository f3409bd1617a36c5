package com.pelmerel.app.core.events

/** The event sink under the name the graph's player module takes it by. */
typealias EventsPublisher = EventSink
