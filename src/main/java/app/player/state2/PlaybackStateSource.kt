package app.player.state2

/** Builds the download button interactor of one player item. */
interface PlaybackStateSource {
    fun createState(): CircleDownloadButton

    /** The downloads tab's name for [createState]. */
    fun create(): CircleDownloadButton = createState()
}
