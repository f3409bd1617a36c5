package bottomsheet

import androidx.compose.runtime.Composable
import app.bottomsheet.CustomRatioBottomSheetState

/** The player sheet's state, resting at [initialRatio] of the screen once shown (app.bottomsheet's state). */
@Composable
fun rememberCustomRatioBottomSheetState(initialRatio: Float): CustomRatioBottomSheetState =
    app.bottomsheet.rememberCustomRatioBottomSheetState(ratio = initialRatio)
