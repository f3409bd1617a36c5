package app.react.events

/**
 * Tells the JS side that an item was marked as played.
 */
interface ReactEventEmitter {
    fun markEpisodeAsPlayed(id: String)

    fun markAudiobookAsPlayed(id: String)
}
