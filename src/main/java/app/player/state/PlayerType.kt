package app.player.state

/**
 * The type of player used for playback.
 */
sealed class PlayerType {
    /**
     * Singleton objects, so types compare by identity and a when over them can be exhaustive.
     */
    object AudioPlayerType : PlayerType()
    object VideoPlayerType : PlayerType()
    object NativePlayerType : PlayerType()
}
