package app.eventparams

/** The details that come with one event to an app.events.EventListener. */
interface EventParams
