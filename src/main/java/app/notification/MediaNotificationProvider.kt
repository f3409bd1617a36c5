/*
 * Builds the media-session notification that media3 shows for playback. Each createNotification
 * call makes sure a low-importance channel exists and picks a button set from the current item's
 * type metadata. It keeps only the buttons whose commands the player offers, marks every button
 * except item skipping for the compact view, and sets the title and text. Artwork comes from a
 * one-entry cache keyed by URI or is loaded by Glide. A finished load reposts through the callback
 * only if its builder is still latestBuilder, and every post uses NOTIFICATION_ID, so each one
 * replaces the last.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import app.content2.MediaItemType
import app.devmenu.featuretoggles.FeatureOverrides
import app.imaging.BitmapTarget
import app.playback3.MetadataKey
import app.playback3.getStringValue
import app.playback3.toAudioPlayerItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.google.common.collect.ImmutableList
import com.pelmerel.R
import com.pelmerel.dto.AudioPlayerAdItem

/**
 * Custom notification provider that adapts to different content types.
 * Shows different sets of buttons and appropriate text based on what's being played.
 */
@UnstableApi
class MediaNotificationProvider(
  context: Context,
  private val featureToggleProvider: FeatureOverrides
) : MediaNotification.Provider {
  /**
   * Holds only the most recent artwork, as URI string to bitmap. A load for another URI overwrites
   * it, and a recycled bitmap counts as a miss.
   */
  private var artworkCache: Pair<String, Bitmap?> = "" to null

  /**
   * The builder of the most recently created notification; a late artwork load posts only for it.
   */
  private var latestBuilder: NotificationCompat.Builder? = null

  companion object {
    private const val CHANNEL_ID = "com.pelmerel.channel"
    private const val NOTIFICATION_ID = 412
  }

  private val notificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  /**
   * The application context, not the caller's, is kept for resources, the channel name and Glide,
   * so artwork loads are tied to the app's lifetime rather than a screen's.
   */
  private val context = context.applicationContext

  private fun createAction(
    session: MediaSession,
    actionFactory: MediaNotification.ActionFactory,
    config: NotificationActionConfiguration
  ): NotificationCompat.Action = actionFactory.createMediaAction(
    session,
    IconCompat.createWithResource(context, config.iconResource),
    context.getString(config.title),
    config.command
  )

  /**
   * Channels exist only from Android O. The lookup makes this a no-op after the first call, since
   * createNotification runs it on every build.
   */
  private fun createChannelIfNeeded() {
    if (Util.SDK_INT >= Build.VERSION_CODES.O &&
      notificationManager.getNotificationChannel(CHANNEL_ID) == null
    ) {
      val channel = NotificationChannel(
        CHANNEL_ID,
        context.getString(R.string.app_name),
        NotificationManager.IMPORTANCE_LOW
      )
      notificationManager.createNotificationChannel(channel)
    }
  }

  private fun chooseActionConfigs(
    mediaItem: MediaItem?,
    commands: Player.Commands,
    playerState: Int,
    playWhenReady: Boolean
  ): List<NotificationActionConfiguration> {
    // showPlay is false only while playWhenReady is true and the state is not ENDED. Playing in
    // READY shows pause, paused shows play, and ENDED shows play even when playWhenReady is still
    // true.
    val showPlay = !(
      playerState != Player.STATE_ENDED &&
        playWhenReady
      )
    val mediaType: String? = mediaItem?.mediaMetadata?.let { it.getStringValue(MetadataKey.TYPE) }

    // A null item or a missing type key gives null and falls through to the full set with item
    // skipping. Ads and audio intros get play/pause and next, and news episodes get the seek set.
    return when (mediaType) {
      MediaItemType.AD.typeName,
      MediaItemType.AUDIO_INTRO.typeName -> commands.createPlayPauseNextActions(
        showPlay = showPlay
      )

      MediaItemType.NEWS_EPISODE.typeName -> commands.createSeekActions(
        showPlay = showPlay
      )

      else -> commands.createFullActions(
        showPlay = showPlay
      )
    }
  }

  private fun NotificationCompat.Builder.addActions(
    actionConfigs: List<NotificationActionConfiguration>,
    actionFactory: MediaNotification.ActionFactory,
    session: MediaSession
  ): NotificationCompat.Builder {
    // Clears earlier actions so only the filtered list is added. The visibility lambdas check the
    // commands that were available when the list was chosen, and list order becomes button order.
    this.clearActions()

    actionConfigs
      .filter { it.visibilityCondition() }
      .forEach { actionConfig ->
        this.addAction(createAction(session, actionFactory, actionConfig))
      }

    return this
  }

  private fun NotificationCompat.Builder.loadArtwork(
    metadata: MediaMetadata,
    callback: MediaNotification.Provider.Callback
  ): NotificationCompat.Builder {
    // Set before any cache or load check, so a load started for an older builder sees a mismatch
    // and drops its result. A null artworkUri leaves no large icon but still updates this field.
    latestBuilder = this
    metadata.artworkUri?.let { uri ->
      val cacheKey = uri.toString()
      // Return cached bitmap if available
      if (artworkCache.first == cacheKey &&
        artworkCache.second != null &&
        artworkCache.second?.isRecycled == false
      ) {
        this.setLargeIcon(artworkCache.second)
      } else {
        // The load is asynchronous, so createNotification first returns a notification without the
        // large icon, and the bitmap arrives later through the callback.
        Glide.with(context)
          .asBitmap()
          .load(metadata.artworkUri)
          .into(object : BitmapTarget() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
              // Cache the loaded bitmap
              artworkCache = cacheKey to resource
              // Identity check: if createNotification ran again while this load was pending, the
              // bitmap stays cached but is not posted for the stale builder, so an older
              // notification never replaces a newer one.
              if (latestBuilder !== this@loadArtwork) return
              this@loadArtwork.setLargeIcon(resource)
              // Rebuilding the same builder keeps its actions, style and title, which is why
              // loadArtwork comes last in the chain.
              callback.onNotificationChanged(MediaNotification(NOTIFICATION_ID, this@loadArtwork.build()))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
          })
      }
    }
    return this
  }

  /**
   * Apply compact view actions for the collapsed notification. Android shows them in order,
   * so we specify which actions should be visible in the compact view by their indices
   * in the list of visible actions.
   */
  private fun NotificationCompat.Builder.applyCompactActions(
    actionConfigs: List<NotificationActionConfiguration>
  ): NotificationCompat.Builder {
    // Filter to get visible buttons and their actual indices (respecting visibility)
    val visibleButtons = actionConfigs.filter { it.visibilityCondition() }

    // Find indices (in the visible list) of buttons that don't skip between media items
    val compactIndices = visibleButtons.mapIndexed { index, config ->
      if (config.command != Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM &&
        config.command != Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM
      ) {
        index
      } else {
        null
      }
    }.filterNotNull().toIntArray()

    // The indices point into the visible list, matching addActions because both apply the same
    // filter to the same configs. With the full set and every command available, the indices are
    // 1, 2 and 3. Without the previous-item command the list shifts, and they become 0, 1 and 2.
    val style = MediaStyle()
    style.setShowActionsInCompactView(*compactIndices)

    this.setStyle(style)
    return this
  }

  private fun NotificationCompat.Builder.applyTitle(
    mediaItem: MediaItem?,
    metadata: MediaMetadata
  ): NotificationCompat.Builder {
    // Ad items, detected by converting the media item, get a fixed string as the title instead of
    // the artist. The album title is the text line in both cases.
    this.setContentTitle(
      if (mediaItem?.toAudioPlayerItem() is AudioPlayerAdItem) {
        context.resources.getString(R.string.recommendedForYou)
      } else {
        metadata.artist
      }
    )
    this.setContentText(metadata.albumTitle)
    return this
  }

  override fun createNotification(
    session: MediaSession,
    customLayout: ImmutableList<CommandButton>,
    actionFactory: MediaNotification.ActionFactory,
    onNotificationChangedCallback: MediaNotification.Provider.Callback
  ): MediaNotification {
    createChannelIfNeeded()
    val mediaItem = session.player.currentMediaItem
    val commands = session.player.availableCommands
    val actionConfigs = chooseActionConfigs(
      mediaItem = mediaItem,
      commands = commands,
      playerState = session.player.playbackState,
      playWhenReady = session.player.playWhenReady
    )
    val metadata = session.player.mediaMetadata

    val builder = NotificationCompat.Builder(context, CHANNEL_ID)
      .addActions(actionConfigs, actionFactory, session)
      .setContentIntent(session.sessionActivity)
      .setOnlyAlertOnce(true)
      .setSmallIcon(R.drawable.ic_pelmerel_icon)
      .applyCompactActions(actionConfigs)
      .setVisibility(1)
      .setPriority(0)
      .setOngoing(false)
      .applyTitle(
        session.player.currentMediaItem,
        metadata
      ).loadArtwork(metadata, onNotificationChangedCallback)

    return MediaNotification(
      NOTIFICATION_ID,
      builder.build()
    )
  }

  /**
   * The channel that createChannelIfNeeded creates; media3 1.10 asks every provider to name it.
   */
  override fun getNotificationChannelInfo(): MediaNotification.Provider.NotificationChannelInfo =
    MediaNotification.Provider.NotificationChannelInfo(CHANNEL_ID, context.getString(R.string.app_name))

  /**
   * Claims every custom command as handled without acting on it.
   */
  override fun handleCustomCommand(
    session: MediaSession,
    action: String,
    extras: Bundle
  ): Boolean = true
}
