package testtag

import androidx.compose.ui.Modifier
import app.testing.PlayerElement
import app.testing.testIdTag as appTestIdTag

/** The player element's test tag, under the package the banners import it from. */
fun Modifier.testIdTag(testId: PlayerElement): Modifier = appTestIdTag(testId)
