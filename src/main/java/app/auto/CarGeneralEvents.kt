package app.auto

/**
 * Analytics events of Android Auto sessions; AndroidAutoEventsSender sends them.
 */
interface CarGeneralEvents {

    fun sendSearchEvent(query: String)

    fun sendEpisodeSelectedEvent(episodeId: String, podcastId: String)

    fun sendDidDisconnectEvent()

    fun sendAudioBookSelectedEvent(audioBookId: String)

    fun sendDidConnectEvent()

    fun sendNoInternetEvent()
}
