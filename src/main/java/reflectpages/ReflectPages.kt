package reflectpages

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.reflect.ui.ReflectIntroPage
import app.reflect.ui.ReflectOutroPage
import app.reflect.ui.ReflectTimeSpentPage

// The recap's pages under the names the page switch calls them by.

@Composable
fun reflectIntroPage(brand: String, title: String, @DrawableRes iconId: Int, modifier: Modifier = Modifier) =
    ReflectIntroPage(brandLabel = brand, title = title, logo = iconId, modifier = modifier)

@Composable
fun reflectOutroPage(title: String, subtitle: String, @DrawableRes iconId: Int, modifier: Modifier = Modifier) =
    ReflectOutroPage(headingText = title, titleText = subtitle, logoResId = iconId, modifier = modifier)

@Composable
fun showReflectTimeSpentPage(title: String, subtitle: String, text: String, highlight: String, modifier: Modifier = Modifier) =
    ReflectTimeSpentPage(brandLabel = title, brandTitle = subtitle, title = text, heading = highlight, modifier = modifier)

/** The creator's video page: the session's video player, which the recap's player controller feeds with [url]. */
@Composable
fun ReflectCreatorVideo(sessionId: String, url: String, modifier: Modifier = Modifier) =
    com.pelmerel.app.designsystem.components.VideoPlayer(modifier = modifier, imageUrl = url, playerId = sessionId)
