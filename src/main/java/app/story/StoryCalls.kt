package app.story

import app.router.events.PlayerRepository
import app.tracing.TimingTracer

// Members under the names the recap's presenter and player controller call them by.

/** The results of a trace that was not both started and stopped. */
internal val TimingTracer.Results.Companion.EMPTY
    get() = empty

/** A trace's duration in milliseconds. */
internal val TimingTracer.Results.durationValue
    get() = duration.millis

/** The player of the recap's session. */
internal fun PlayerRepository.getPlayer(id: String) = getOrCreate(id)
