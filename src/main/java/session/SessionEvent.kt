package session

/** The session events the app reports (the player view model re-reads its state on each). */
typealias SessionEvent = com.pelmerel.app.core.events.SessionEvent
