package app.di

/** The channel route as the video stories' navigator calls it: on a given navigator. */
object ChannelRouter {
    fun openChannel(navigator: TabNavigator, id: String, type: String) = navigator.openChannel(id, type)
}
