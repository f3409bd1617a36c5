package app.tracing

import duration.ClockTime

/** The traced duration, as the start-up monitor reads it. */
fun TimingTracer.Results.toClockTime(): ClockTime = duration
