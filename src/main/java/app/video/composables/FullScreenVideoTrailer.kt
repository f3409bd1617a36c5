/*
 * Shows a full-screen video trailer as a portrait card that plays a shared ExoPlayer over a
 * network image, with mute and close buttons and drag-down-to-dismiss. The muted flag is shared in
 * both directions: a player listener sets it from volume changes, and an effect writes the player
 * volume back from it. A single animated vertical offset moves the whole screen while dragging. On
 * release, it either calls onClose or springs back to the top.
 */
package app.video.composables

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.pelmerel.R
import image.NetworkImage
import kotlinx.coroutines.launch
import theme.LocalAppColors
import util.dpToPx
import kotlin.math.roundToInt

/**
 * The caller owns exoPlayer and decides what onClose does. This composable only configures, plays
 * and listens to the player. It never releases the player.
 */
@Composable
fun FullScreenVideoTrailer(
    exoPlayer: ExoPlayer,
    onClose: () -> Unit,
    imageUrl: String,
) {
    // The vertical offset is in pixels. It only grows during drags and returns to 0 through the
    // spring-back animation.
    val offsetY = remember { Animatable(0f) }
    val configuration = LocalConfiguration.current
    val scope = rememberCoroutineScope()
    // This flag mirrors the player volume. It starts unmuted, and the effect at 78 then sets the
    // volume to 1 on first composition.
    val muted = remember { mutableStateOf(false) }
    val isClosing = remember { mutableStateOf(false) }

    // Keyed on Unit, so the listener is added once, when the composable enters composition.
    DisposableEffect(Unit) {
        val listener =
            object : Player.Listener {
                override fun onVolumeChanged(volume: Float) {
                    super.onVolumeChanged(volume)
                    // Only an exact 0 counts as muted. A volume of 0.3 reads as unmuted.
                    muted.value = volume == 0f
                }
            }
        exoPlayer.addListener(listener)

        onDispose {
            // Stop listening for volume changes when this composable leaves the composition
            exoPlayer.removeListener(listener)
        }
    }

    // Keep the player volume in sync with the mute state
    LaunchedEffect(muted.value) {
        // When the listener sets muted from a volume of 0, this writes 0 again, so the two stay
        // consistent without looping further.
        exoPlayer.volume = if (muted.value) 0f else 1f
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .offset { IntOffset(0, offsetY.value.roundToInt()) }
            .background(Color.Black)
            .pointerInput(exoPlayer) {
                // Pointer input is keyed on exoPlayer, so the gesture detector restarts if a
                // different player is passed in.
                detectDragGestures(
                    onDragEnd = {
                        // Dragged far enough down: close, otherwise spring back to the top
                        if (offsetY.value >= dpToPx(configuration.screenHeightDp) / 4) {
                            onClose()
                        } else {
                            scope.launch {
                                // The spring-back runs for 500 ms with no delay.
                                offsetY.animateTo(0f, tween(500, 0))
                            }
                        }
                    },
                    onDrag = { change, dragAmount ->
                        change.consumeAllChanges()
                        scope.launch {
                            // Only downward drags move the trailer
                            if (dragAmount.y > 0f) {
                                // snapTo jumps to the new value without animating. Upward drags
                                // are ignored, so the offset never goes below 0.
                                offsetY.snapTo(offsetY.value + dragAmount.y)
                            }
                        }
                    },
                )
            },
    ) {
        // The width is 0.5625 times the height, for example 450 wide for 800 tall. The card is
        // centred with rounded corners.
        ConstraintLayout(
            modifier = Modifier
                .aspectRatio(0.5625f)
                .wrapContentSize()
                .clip(RoundedCornerShape(12.dp))
                .align(Alignment.Center),
        ) {
            // The image and the player share the same full-parent constraints. The player is
            // declared later, so it draws on top of the image.
            val (image, player, closeButton, muteButton) = createRefs()

            NetworkImage(
                imageUrl = imageUrl,
                modifier = Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                },
                contentScale = ContentScale.Crop,
                placeholder = {},
                error = {},
            )
            AndroidView(
                { context ->
                    val view =
                        View.inflate(context, R.layout.exo_player_texture_view, null) as PlayerView
                    // The shared player is set to loop the current item, then prepared and
                    // started. If isClosing is already true, the view gets no player.
                    view.player = if (isClosing.value) null else exoPlayer.apply {
                        this.repeatMode = Player.REPEAT_MODE_ONE
                        this.playWhenReady = true
                        this.prepare()
                        this.play()
                    }
                    // A transparent shutter lets the network image show through until the first
                    // video frame is drawn.
                    view.setShutterBackgroundColor(view.resources.getColor(android.R.color.transparent, null))
                    view
                },
                modifier = Modifier.constrainAs(player) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                },
            )
            // Toggling here only flips the state. The actual volume change happens in the effect
            // at 78.
            IconButton(
                onClick = {
                    muted.value = !muted.value
                },
                modifier = Modifier
                    .constrainAs(muteButton) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .padding(16.dp),
            ) {
                val painter = if (muted.value) {
                    painterResource(R.drawable.ic_audio_off)
                } else {
                    painterResource(R.drawable.ic_audio_on)
                }
                Icon(
                    painter = painter,
                    contentDescription = "mute",
                    modifier = Modifier
                        .background(LocalAppColors.current.buttonBackground, CircleShape)
                        .padding(12.dp),
                    tint = Color.White,
                )
            }
            IconButton(
                onClick = {
                    isClosing.value = true
                    onClose()
                },
                modifier = Modifier
                    .constrainAs(closeButton) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .padding(16.dp),
            ) {
                VideoTrailerComposables.closeButtonComposable()
            }
        }
    }
}
