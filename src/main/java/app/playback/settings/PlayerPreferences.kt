/*
 * Persists player settings as key-value preferences, with each property of PlayerSettings bound to
 * one PlayerSetting key. Every getter reads the stored value synchronously and supplies a default
 * when nothing is stored. Most setters write asynchronously and also copy the value into the
 * property's backing field. isLooping additionally pushes each new value into a state flow that
 * callers observe through isLoopingFlow.
 */
package app.playback.settings

import app.analytics4.PlayerEventTracker
import app.preferences.Preference
import app.preferences.SettingsPair
import app.preferences.read
import app.preferences.readObject
import app.preferences.write
import app.preferences.writeObject
import app.settings2.BaseSettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import playback.PlaybackRate

internal class PlayerPreferences(
    override val settingsStorage: SettingsPair,
) : BaseSettingsStore(),
    PlayerSettings {
    /**
     * The getter always reads CAROUSEL_TEASER_ANIMATION_SEEN_COUNT with a default of 0 and never
     * consults the backing field, so the value cached by the setter is not what reads return.
     */
    override var position: Int = 0
        get() = settingsStorage.sync.read(PlayerSetting.CAROUSEL_TEASER_ANIMATION_SEEN_COUNT, 0)
        set(value) {
            settingsStorage.async.write(PlayerSetting.CAROUSEL_TEASER_ANIMATION_SEEN_COUNT, value)
            field = value
        }

    /**
     * The metadata is stored as a whole object; when readObject yields null, a new default
     * PlayerListeningMetadata is built on every read.
     */
    override var subtitleTrack: PlayerEventTracker.PlayerListeningMetadata = PlayerEventTracker.PlayerListeningMetadata()
        get() =
            settingsStorage.sync.readObject<PlayerEventTracker.PlayerListeningMetadata>(
                PlayerSetting.PLAYER_LISTENING_EVENTS_METADATA,
            ) ?: PlayerEventTracker.PlayerListeningMetadata()
        set(value) {
            settingsStorage.async.writeObject(PlayerSetting.PLAYER_LISTENING_EVENTS_METADATA, value)
            field = value
        }

    override var isShuffling: Boolean = true
        // Falls back to the last value set in this instance when nothing is stored.
        get() = settingsStorage.sync.read(PlayerSetting.VIDEO_REACTIONS_EXPANDED, field)
        set(value) {
            // Assigning field also changes the getter's fallback: after isShuffling = false, a
            // missing key reads back false instead of the initial true.
            settingsStorage.async.write(PlayerSetting.VIDEO_REACTIONS_EXPANDED, value)
            field = value
        }

    /**
     * Stored under PLAYBACK_SPEED, and the default is RATE_1's speed.
     */
    override var volume: Float = PlaybackRate.RATE_1.speed
        get() = settingsStorage.sync.read(PlayerSetting.PLAYBACK_SPEED, PlaybackRate.RATE_1.speed)
        set(value) {
            settingsStorage.async.write(PlayerSetting.PLAYBACK_SPEED, value)
            field = value
        }

    override var repeatMode: Int = 0
        get() = settingsStorage.sync.read(PlayerSetting.PREMIUM_PLUS_CONSUME, 0)
        set(value) {
            settingsStorage.async.write(PlayerSetting.PREMIUM_PLUS_CONSUME, value)
            field = value
        }

    private var isPlayingInitial = true

    /**
     * There is no backing field, so every read and write goes straight to storage; an unset key
     * reads as true.
     */
    override var isPlaying: Boolean
        get() = settingsStorage.sync.read(PlayerSetting.SMART_QUEUE_AUTOPLAY, true)
        set(value) {
            // Written synchronously, unlike the other settings.
            settingsStorage.sync.write(PlayerSetting.SMART_QUEUE_AUTOPLAY, value)
        }

    override var isLooping: Boolean = true
        get() = settingsStorage.sync.read(PlayerSetting.PLAYER_VIDEO_TRACK_ENABLED, true)
        set(value) {
            settingsStorage.async.write(PlayerSetting.PLAYER_VIDEO_TRACK_ENABLED, value)
            field = value
            // The flow is updated only through this setter, so collectors of isLoopingFlow see no
            // change when the key is written by other means.
            isLoopingState.value = value
        }

    /**
     * Seeded once from the stored value at construction time; the isLooping setter is not called
     * during construction, so this is initialized before any update reaches it.
     */
    private val isLoopingState = MutableStateFlow(isLooping)

    override val isLoopingFlow: Flow<Boolean>
        get() = isLoopingState

    /**
     * Each entry carries the string name that the read and write calls above use as its preference
     * key.
     */
    enum class PlayerSetting(
        override val value: String,
    ) : Preference {
        PLAYER_LISTENING_EVENTS_METADATA("playerListeningEventsMetadata"),
        PLAYER_VIDEO_TRACK_ENABLED("playerVideoTrackEnabled"),
        PREMIUM_PLUS_CONSUME("premium_plus"),
        SMART_QUEUE_AUTOPLAY("smartQueueAutoplay"),
        PLAYBACK_SPEED("playbackSpeed"),
        CAROUSEL_TEASER_ANIMATION_SEEN_COUNT("carouselTeaserAnimationCount"),
        VIDEO_REACTIONS_EXPANDED("videoReactionsExpanded"),
    }
}
