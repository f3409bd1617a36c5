package app.stories.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import app.router.events.StoryState
import app.router.events.VideoStoriesArguments
import com.pelmerel.R

/**
 * What the video stories screen calls. The view model's [StoryActions] answer each call under the
 * view model's own name, by the action the presenter acts on: a swipe back sends the previous-story
 * action (onClose), the podcast link the open-creator action (onPrevious).
 */
interface VideoStoriesCallbacks {
    fun onPreviousStory()
    fun onNext()
    fun onGotoPodcast()
    fun onShareTooltipDismiss()
    fun onRetry()
    fun onCloseClick()
    fun onShare()
    fun onToggleFollow()
    fun onToggleSound()
}

/** The screen's swipe or tap back to the previous story. */
fun VideoStoriesCallbacks.onPrevious() = onPreviousStory()

/** The stories view model's actions, each sending one action to the video stories interactor. */
interface StoryActions : VideoStoriesCallbacks {
    fun onSeek()
    fun onBack()
    fun onPause()
    fun onPrevious()
    fun onMute()
    fun onReplay()
    fun onClose()

    override fun onPreviousStory() = onClose()
    override fun onGotoPodcast() = onPrevious()
    override fun onShareTooltipDismiss() = onReplay()
    override fun onRetry() = onSeek()
    override fun onCloseClick() = onBack()
    override fun onToggleFollow() = onPause()
    override fun onToggleSound() = onMute()
}

/** The story the screen opened on, as the view model's reload reads it. */
val VideoStoriesArguments.itemIndex: Int get() = currentIndex

val StoryState.DefaultState.shareTooltip: Boolean get() = showShareTrailerTooltip

val StoryState.DefaultState.CurrentItem.imageUrl: String get() = coverUrl

val StoryState.DefaultState.CurrentItem.isFollowed: Boolean get() = followed

val StoryState.DefaultState.CurrentItem.isMuted: Boolean get() = muted

/** Swipes and taps between stories (left: previous, right: next), a swipe up to the podcast. */
fun Modifier.storyNavigationGestures(onPrevious: () -> Unit, onNext: () -> Unit, onGotoPodcast: () -> Unit): Modifier =
    detectGestures(onPrevious, onNext, onGotoPodcast)

@Composable
fun ShareTooltip(visible: Boolean, anchorViewCoordinates: IntOffset, onDismiss: () -> Unit) =
    ShareTrailerTooltip(visible, anchorViewCoordinates, onDismiss)

/** The sound button of the stories footer: it shows the volume icon while the sound is on. */
@Composable
fun SmallButton(modifier: Modifier, muted: Boolean, onClick: () -> Unit) =
    MuteButton(modifier = modifier, selected = !muted, onClick = onClick)

@Composable
fun MuteButton(isMuted: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    MuteButton(modifier = modifier, selected = !isMuted, onClick = onClick)

/** The sound button's icons. */
object Vector {
    @Composable
    fun volumeDownIcon() = painterResource(R.drawable.ic_audio_on)

    @Composable
    fun mute() = painterResource(R.drawable.ic_audio_off)
}
