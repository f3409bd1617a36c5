package interactor

import app.events2.StateOptions

/**
 * How many past events an interactor keeps for a new collector of its events.
 */
typealias EventBufferPolicy = StateOptions
