package app.events2

/**
 * How many past events a new collector of the events flow gets replayed.
 */
class StateOptions(val replay: Int = 0)
