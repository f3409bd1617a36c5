/*
 * Shows a bottom sheet over screen content and lets it rest at three heights: hidden, a fraction
 * of the container height, or the sheet's full measured height. The main composable puts the
 * content, a scrim and a draggable Surface in one container. Its offset comes from the anchored
 * drag state held in CustomRatioBottomSheetState. sheetAnchors rebuilds the anchors each time the
 * sheet is measured. A launched effect reports visibility changes through onValueChange, and a
 * back handler hides the sheet. The remember function builds the state with a Saver, so it
 * outlives configuration changes.
 */
package app.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.pelmerel.R
import app.flow.changes
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Convenience overload that fills in the default shape, elevation, colours and scrim, and puts a
 * SheetDragHandle above the caller's sheet content.
 */
@Composable
fun CustomRatioBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: CustomRatioBottomSheetState = rememberCustomRatioBottomSheetState(),
    scrimEnabled: Boolean = true,
    onValueChange: (Boolean) -> Unit = {},
    content: @Composable () -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
) {
    CustomRatioBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = CustomRatioBottomSheetDefaults.Shape,
        sheetElevation = ModalBottomSheetDefaults.Elevation,
        sheetContainerColor = CustomRatioBottomSheetDefaults.BackgroundColor,
        sheetContentColor = contentColorFor(CustomRatioBottomSheetDefaults.BackgroundColor),
        scrimColor = ModalBottomSheetDefaults.scrimColor,
        scrimEnabled = scrimEnabled,
        onValueChange = onValueChange,
        content = content,
        sheetContent = {
            SheetDragHandle()
            sheetContent()
        },
    )
}

/**
 * Full overload; every styling parameter is passed explicitly here, and the content is drawn
 * without a drag handle unless the caller adds one.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomRatioBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: CustomRatioBottomSheetState = rememberCustomRatioBottomSheetState(),
    sheetShape: Shape = CustomRatioBottomSheetDefaults.Shape,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    sheetContainerColor: Color = CustomRatioBottomSheetDefaults.BackgroundColor,
    sheetContentColor: Color = contentColorFor(sheetContainerColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    scrimEnabled: Boolean = true,
    onValueChange: (Boolean) -> Unit = {},
    content: @Composable () -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    val orientation = Orientation.Vertical
    // The connection is rebuilt only when the state swaps its draggable state, so nested scrolling
    // in the sheet drives that same drag state.
    val nestedScrollConnection = remember(sheetState.draggableState) {
        BottomSheetNestedScrollConnection(sheetState.draggableState, orientation)
    }

    BoxWithConstraints(modifier) {
        // Container height in pixels; the anchors below are offsets measured from the top of this
        // height.
        val fullHeight = constraints.maxHeight.toFloat()

        Box(Modifier.fillMaxSize()) {
            // Main screen content (always rendered)
            content()
            // Scrim behind the sheet
            Scrim(
                color = scrimColor,
                visible = scrimEnabled && sheetState.targetValue != SheetRatio.Hidden,
                onDismiss = { scope.launch { sheetState.hide() } },
            )
        }
        Surface(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .nestedScroll(nestedScrollConnection)
                .offset {
                    // The offset lambda is read during placement, so dragging moves the sheet
                    // without recomposing the Surface.
                    IntOffset(x = 0, y = sheetState.draggableState.requireOffset().roundToInt())
                }
                .anchoredDraggable(
                    state = sheetState.draggableState,
                    orientation = orientation,
                    enabled = sheetState.currentValue != SheetRatio.Hidden,
                )
                .sheetAnchors(sheetState, fullHeight),
            shape = sheetShape,
            color = sheetContainerColor,
            contentColor = sheetContentColor,
            elevation = sheetElevation,
        ) {
            Column {
                sheetContent()
            }
        }
    }

    // Callback for value change
    LaunchedEffect(sheetState, sheetState.ratio) {
        snapshotFlow { sheetState.isVisible }
            .changes()
            .onEach { onValueChange(it) }
            .onCompletion {
                // The sheet is reported as closed when the effect stops while it is still shown
                if (sheetState.isVisible) {
                    onValueChange(false)
                }
            }
            .collect()
    }

    // Back presses are intercepted only while the sheet is visible; otherwise they reach other
    // handlers.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }
}

/**
 * Only the value and ratio are stored. animationSpec and density come from the call that restores
 * the state, because they are not saved.
 */
private fun customRatioBottomSheetStateSaver(
    animationSpec: AnimationSpec<Float>,
    density: Density,
): Saver<CustomRatioBottomSheetState, SavedSheetState> {
    return Saver(
        save = { SavedSheetState.from(it) },
        restore = { CustomRatioBottomSheetState(it.value, it.ratio, animationSpec, density) },
    )
}

@Composable
private fun Scrim(color: Color, visible: Boolean, onDismiss: () -> Unit) {
    // An unspecified colour means no scrim at all, with no drawing and no tap target.
    if (color.isSpecified) {
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = TweenSpec(),
            label = "ScrimAlpha",
        )
        val closeSheet = stringResource(R.string.close)
        // Tap and accessibility handlers are attached only while visible, so a scrim that is still
        // fading out does not block touches to the content underneath.
        val dismissModifier = if (visible) {
            Modifier
                .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
                .semantics(mergeDescendants = true) {
                    contentDescription = closeSheet
                    onClick {
                        onDismiss()
                        // Returning true reports the accessibility click as handled.
                        true
                    }
                }
        } else {
            Modifier
        }

        Canvas(
            Modifier
                .fillMaxSize()
                .then(dismissModifier)
        ) {
            drawRect(color = color, alpha = alpha)
        }
    }
}

// Rebuilds the drag anchors from the container height and the measured sheet height.
@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.sheetAnchors(state: CustomRatioBottomSheetState, fullHeight: Float): Modifier {
    // Runs on every size change of the sheet, so anchors follow content that grows or shrinks.
    return onSizeChanged { sheetSize ->
        val newAnchors = DraggableAnchors {
            // Offsets are the sheet's top edge. With fullHeight 2000 and ratio 0.5, Hidden sits at
            // 2000 and the ratio anchor at 1000.
            SheetRatio.Hidden at fullHeight
            val ratioOffset = fullHeight * state.ratio
            // The ratio anchor exists only if the sheet is taller than that offset. A 1500px sheet
            // gets CustomRatio at 1000 and Expanded at 500. An 800px sheet gets no ratio anchor
            // and Expanded at 1200.
            if (sheetSize.height > ratioOffset) {
                SheetRatio.CustomRatio(state.ratio) at ratioOffset
            }
            // A zero height means the sheet is not measured yet, so there is no Expanded anchor. A
            // sheet taller than the container is clamped to offset 0.
            if (sheetSize.height != 0) {
                SheetRatio.Expanded at max(0f, fullHeight - sheetSize.height)
            }
        }
        val hasAnchors = state.draggableState.anchors.size > 0
        var newTarget = state.currentValue
        // On the first anchor set, the current value is kept if it has an anchor. Otherwise the
        // target is taken from targetValue, so an animation that is running continues toward its
        // destination.
        if (hasAnchors || !newAnchors.hasAnchorFor(newTarget)) {
            newTarget = when (state.targetValue) {
                SheetRatio.Hidden -> SheetRatio.Hidden
                SheetRatio.Expanded -> SheetRatio.Expanded
                is SheetRatio.CustomRatio -> SheetRatio.CustomRatio(state.ratio)
            }
        }
        // Replaces the anchors and moves the drag state to newTarget in one step.
        state.draggableState.updateAnchors(newAnchors, newTarget)
    }
}

@Composable
fun rememberCustomRatioBottomSheetState(
    initialValue: SheetRatio = SheetRatio.Hidden,
    ratio: Float = 0.5f,
    animationSpec: AnimationSpec<Float> = SpringSpec(),
): CustomRatioBottomSheetState {
    val density = LocalDensity.current
    // key drops the remembered state when initialValue or ratio change, so a new ratio takes
    // effect instead of the restored one.
    return key(initialValue, ratio) {
        rememberSaveable(
            initialValue,
            ratio,
            animationSpec,
            density,
            saver = customRatioBottomSheetStateSaver(animationSpec, density),
        ) {
            // Initial construction; when state is restored, the Saver above builds it instead.
            CustomRatioBottomSheetState(initialValue, ratio, animationSpec, density)
        }
    }
}
