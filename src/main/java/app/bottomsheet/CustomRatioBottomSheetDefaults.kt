package app.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal

/** The Kotlin form of BottomSheetDefaults.java (its compiled twin). */
object CustomRatioBottomSheetDefaults {
    /**
     * The first two radii are 40 dp and the last two 0, so the lower edge of the sheet stays
     * square; the same shape comes back on every call.
     */
    val Shape: Shape
        @Composable get() = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp, bottomEnd = 0.dp, bottomStart = 0.dp)

    /**
     * Read from the AppColors provided through AppColorsLocal, so the colour follows whatever theme
     * is set higher in the tree.
     */
    val BackgroundColor: Color
        @Composable get() = AppColorsLocal.current.bottomSheetBackground
}
