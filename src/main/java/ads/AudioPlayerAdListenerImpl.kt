/*
 * Supplies an AudioPlayerAdCallbacks listener that declares no members of its own, as used by the
 * preview.
 */
package ads

class AudioPlayerAdListenerImpl : AudioPlayerAdCallbacks
