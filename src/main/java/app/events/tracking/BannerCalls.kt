package app.events.tracking

import app.graphql.schema.BannerState
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.TrackingEvent
import app.player.playback.AudioPlayer
import app.player.state.PlaybackState
import app.player.state.PlayerState
import bannerstate.BannerAction
import com.pelmerel.dto.AudioPlayerItem
import homefeed.PodcastBase
import homefeed.ShowFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import outcome.AppError
import outcome.Either
import valrelio.SettingsBridgeKey

/** The bridge's showNotification under the name the banner routers call. */
fun SettingsBridgeKey.showSnackbar(type: TrackingEvent) = showNotification(type)

// The banner interactor's call forms.

/** The banner before its first update. */
val BannerState.BigBoldBetBannerState.Companion.EMPTY: BannerState.BigBoldBetBannerState get() = empty

/** The player of the home feed cards, under the name the banner reads it by. */
val HomeFeedCardPlaybackTools.audioPlayer: AudioPlayer get() = playerWrapper

/** The player's state as it changes (the player's scope flow). */
val AudioPlayer.state: Flow<AudioPlayer.State> get() = scope

val PodcastBase.type: ShowFormat? get() = podcastType

/** The mapping of app.playback3 called as a function. */
internal fun PlayerState.toPlayerState(): PlaybackState = app.playback3.toPlayerState(this)

/** The interactor takes its actions as Any (HomeBannerContract.dispatch): the banner's actions of type T among them. */
internal inline fun <reified T : BannerAction> Flow<Any>.eventsOf(): Flow<T> = filterIsInstance<T>()

/**
 * ListApi.fetchPage's page as the banner folds it: the Java interface hands it back untyped; a repository that
 * answers with the page itself gives a Right.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun Any?.onRightSuspend(function: suspend (List<AudioPlayerItem>) -> Unit): Either<AppError, List<AudioPlayerItem>> {
    val page = this as? Either<AppError, List<AudioPlayerItem>> ?: Either.Right(this as List<AudioPlayerItem>)
    if (page is Either.Right) function(page.b)
    return page
}
