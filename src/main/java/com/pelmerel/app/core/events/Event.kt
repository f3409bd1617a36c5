package com.pelmerel.app.core.events

/** The analytics event base under the name its auth and consumption events extend. */
typealias Event = Event2
