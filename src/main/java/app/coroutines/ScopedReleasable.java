package app.coroutines;

import app.events2.EventChannel;

/**
 * Adds no members of its own; implementers supply EventChannel's observe, reset and emit.
 */
public interface ScopedReleasable extends EventChannel {}
