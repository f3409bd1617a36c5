package profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The profile toolbar's title: the shared toolbar content, which shows nothing. */
@Composable
fun ProfileToolbarTitle() = ProfileToolbarSingletons.toolbarContent()

/** The profile screens' avatar height, Dimens' height as a Dp. */
object GuidelineLocal {
    val height: Dp get() = Dp(Dimens.INSTANCE.height)
}
