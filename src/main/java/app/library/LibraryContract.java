package app.library;

import app.events2.EventChannel;

/**
 * Adds no members and serves only as a named EventChannel.
 */
public interface LibraryContract extends EventChannel {
}
