/*
 * Provides three ready-made image slots for a Box. Each one draws an intro gradient drawable,
 * cropped to fill a 200 dp square and clipped to the theme's small shape. The three slots differ
 * only in which drawable they draw.
 */
package app.selralio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import theme.LocalAppShapes

object CoverArtComposables {
  /**
   * Each slot is a BoxScope lambda, so it can only be invoked inside a Box content block. The
   * shape is read from LocalAppShapes during composition, so the clip follows the current theme.
   */
  val gradient1Content: @Composable BoxScope.() -> Unit = {
    Image(
      painter = painterResource(R.drawable.img_audio_intro_gradient1),
      contentDescription = "",
      modifier = Modifier
        .size(200.dp)
        .clip(LocalAppShapes.current.small),
      contentScale = ContentScale.Crop,
    )
  }

  /**
   * Same as gradient1Content, but draws the second gradient drawable.
   */
  val gradient2Content: @Composable BoxScope.() -> Unit = {
    Image(
      painter = painterResource(R.drawable.img_audio_intro_gradient2),
      contentDescription = "",
      modifier = Modifier
        .size(200.dp)
        .clip(LocalAppShapes.current.small),
      contentScale = ContentScale.Crop,
    )
  }

  /**
   * Same as gradient1Content, but draws the third gradient drawable.
   */
  val gradient3Content: @Composable BoxScope.() -> Unit = {
    Image(
      painter = painterResource(R.drawable.img_audio_intro_gradient3),
      contentDescription = "",
      modifier = Modifier
        .size(200.dp)
        .clip(LocalAppShapes.current.small),
      contentScale = ContentScale.Crop,
    )
  }
}
