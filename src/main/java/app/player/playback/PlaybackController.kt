package app.player.playback

import app.data.api.ListApi
import app.model3.StreamMediaType
import app.navigation3.AppNavigationDelegate
import app.player.controller.Player
import app.player.state.PlayerState
import app.playback.settings.PlayerSettings
import app.playback3.toAudioPlayerItem
import app.queue.PreparableItem
import com.pelmerel.app.player.PlayerItemFactory
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import homefeed.PodcastBase
import homefeed.ShowFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import outcome.AppError
import outcome.Either
import outcome.flatMapSuspend
import outcome.onLeft
import outcome.onRight

/**
 * Keeps a cached copy of the player state. It is updated only while something collects scope, so
 * until then playbackState stays AudioPlayer.State.empty.
 */
class PlaybackController(
  /**
   * Access to the low-level player.
   */
  private val playerController: Player,

  /**
   * Repository for fetching paginated content.
   */
  private val podcastRepository: ListApi,

  /**
   * We need to prepare the media item before we can play it. [PreparableItem] takes care of that.
   */
  private val mediaPreparer: PreparableItem,

  /**
   * Receives the failures that happen during playback.
   */
  private val playbackFailureHandler: PlayerItemFactory,

  /**
   * Navigation access.
   */
  private val appNavigationDelegate: AppNavigationDelegate,

  /**
   * Player settings access.
   */
  private val playerSettingsRepo: PlayerSettings
) : AudioPlayer {

  /**
   * Exposes the current playback state.
   */
  override val scope: Flow<AudioPlayer.State> = createStateFlow()

  /**
   * The current state of the player. See [playbackState] for more information.
   */
  private var currentState: AudioPlayer.State = AudioPlayer.State.empty

  /**
   * Default to empty so all properties can be non-null.
   *
   * Updated whenever [scope] emits a new state.
   */
  override val playbackState: AudioPlayer.State
    get() = currentState

  /**
   * Prepares a source from a podcast.
   */
  override suspend fun prepareSource(
    podcast: PodcastBase,
    source: PlayerPlacement,
    autoPlay: Boolean
  ): Either<AppError, AudioPlayerItem> {
    // What we do is fetch a single page. We make an assumption that there's at least one item on
    // the first page.
    return podcastRepository
      .fetchPage(
        podcast.id,
        1,
        0,
        podcast.podcastType == ShowFormat.SERIAL
      )
      .flatMapSuspend { items ->
        when {
          // No items to play.
          items.isEmpty() -> Either.Left(AppError.Cancelled)

          // We'll create a playable item from the current page.
          else -> {
            // first() cannot throw here because the empty page was handled by the branch above.
            val item = items.first()

            // The result of prepareItem is discarded, so this returns Right(item) whenever the
            // page had an item. Preparation failures only reach playbackFailureHandler.
            prepareItem(item, source, autoPlay)
            Either.Right(item)
          }
        }
      }
  }

  /**
   * Prepare the audio player for a playable item.
   */
  override suspend fun prepareItem(
    item: AudioPlayerItem,
    source: PlayerPlacement,
    autoPlay: Boolean
  ): Either<AppError, Player.PrepareResult> =
    when {
      // The item is already loaded in the player, so reuse the current source.
      playbackState.currentItemId == item.id -> createSource(source)

      // We have to create a new play source.
      // We do that by preparing the incoming item for playback.
      else -> prepare(item, source, autoPlay)
    }

  /**
   * Tells the player to start playing from a specific position.
   *
   * @param position The position to jump to.
   */
  override fun seekTo(position: Long) = playerController.seekTo(position)

  /**
   * @param item The item prepared for playback.
   * @param source The UI source which invoked the load.
   * @param autoPlay Whether to start playback immediately.
   */
  override suspend fun prepare(item: AudioPlayerItem, source: PlayerPlacement, autoPlay: Boolean): Either<AppError, Player.PrepareResult> {
    return mediaPreparer
      .prepareItem(item, autoPlay, true)
      .onRight { openVideoScreenIfNeeded(item, source.value) }
      .onLeft { failure ->
        // Hand the failure over to the failure handler.
        playbackFailureHandler.createPlayer(failure, item, source)
      }
  }

  /**
   * Delegates to mediaPreparer.doRelease and leaves currentState untouched.
   */
  override suspend fun awaitState() {
    mediaPreparer.doRelease()
  }

  /**
   * Prepares the source that is already loaded in the player.
   * Note: At this point, we assume we have an item in the playback state to play.
   */
  override fun createSource(source: PlayerPlacement): Either<AppError, Player.PrepareResult> =
    playerController
      .prepareQueueSource()
      .onRight {
        // This is the cached state from the last collected emission, not a fresh read from
        // playerController.
        val currentPlay = playbackState
        // While the player is Loading, the video screen is not opened, and no later callback here
        // opens it.
        when {
          // Nothing to do while the player is in this state.
          currentPlay.playerState == PlayerState.Loading -> {
          }
          else -> openVideoScreenIfNeeded(currentState.currentItem, source.value)
        }
      }
      .onLeft { failure ->
        playbackFailureHandler.createPlayer(failure, currentState.currentItem, source)
      }

  /**
   * Only the cached state is cleared; the player keeps running, and the next emission from scope
   * overwrites this.
   */
  override fun release() {
    // Reset the state object.
    currentState = AudioPlayer.State.empty
  }

  override fun stop() {
    // Stop the controller.
    playerController.stop()
  }

  /**
   * Opens the video screen when the item is a video and the player setting is enabled.
   */
  private fun openVideoScreenIfNeeded(item: AudioPlayerItem?, source: String) {
    // A null item or missing streamMedia makes the type check false, so the screen opens only for
    // a video item when isLooping is set.
    if (item?.streamMedia?.type == StreamMediaType.VIDEO && playerSettingsRepo.isLooping) {
      appNavigationDelegate.openVideoScreen(true, source = source)
    }
  }

  /**
   * Emissions that arrive before bufferState has a value are dropped and do not update
   * currentState.
   */
  private fun createStateFlow(): Flow<AudioPlayer.State> =
    createPlaybackItemFlow()
      // Only emit once the player's buffer state is present.
      .filter { playerController.bufferState.value != null }
      .onEach { currentState = it }

  /**
   * Retrieves the playback item of the currently playing item.
   */
  private fun createPlaybackItemFlow(): Flow<AudioPlayer.State> =
    playerController.playbackStateFlow
      // Make sure we're only emitting when a valid media ID is present.
      .filter { it.currentMediaItem.mediaId.isNotEmpty() }
      .map {
        // Items with an empty mediaId never reach this point, so currentItemId is never empty
        // outside State.empty.
        AudioPlayer.State(
          currentItem = it.currentMediaItem.toAudioPlayerItem(),
          currentItemId = it.currentMediaItem.mediaId,
          playerState = it.playerState,
          totalDuration = it.duration.coerceAtLeast(it.currentPosition),
          playbackPosition = it.currentPosition
        )
      }

  companion object
}
