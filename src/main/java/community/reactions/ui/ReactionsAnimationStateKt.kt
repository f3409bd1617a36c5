package community.reactions.ui

import android.graphics.PointF
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import app.designsystem.animation.BezierCurve
import kotlin.random.Random

/**
 * Only items, scale, startX and startY are saved, so a restored state starts with offset
 * IntOffset(0, 0).
 */
private fun reactionsStateSaver(): Saver<ReactionsAnimationState, AnimationState> {
    return Saver(
        save = { ReactionsStateSaver.save(this, it) },
        restore = { ReactionsStateRestorer.restore(it) },
    )
}

/**
 * Builds a randomized path made of two curves.
 *
 * @param startX The y position at which the second curve ends
 * @param startY The y position at which the first curve ends
 */
fun buildPath(
    startX: Float,
    startY: Float,
): List<BezierCurve> {
    return buildRandomPath(startX, startY)
}

private fun buildRandomPath(
    startX: Float,
    startY: Float,
): List<BezierCurve> {
    // Seeded from the clock, so two paths built in the same millisecond come out identical.
    val randomizer = Random(System.currentTimeMillis())

    // Halfway between the two ends; with the defaults -225 and -500 this is -362.5.
    val restY = startY * 0.5f + startX * 0.5f
    val startPoint = PointF()
    val start1 = PointF()
    val end1 = PointF()
    val end2 = PointF()
    val startPointX = randomizer.nextDouble(-100.0, 100.0)
    // The first control point sits at half of startY, e.g. -112.5 with the default.
    startPoint.set(startPointX.toFloat(), startY * 0.5f)
    // The second curve bends to the same side as the first one
    start1.set(
        if (startPointX <= 0.0) {
            randomizer.nextDouble(-100.0, 0.0)
        } else {
            randomizer.nextDouble(0.0, 100.0)
        }.toFloat(),
        restY,
    )
    end1.set(randomizer.nextDouble(-100.0, 100.0).toFloat(), startY)
    end2.set(randomizer.nextDouble(-100.0, 100.0).toFloat(), startX)

    return listOf(
        BezierCurve(control = startPoint, end = end1),
        BezierCurve(control = start1, end = end2),
    )
}

/**
 * Remembers a [ReactionsAnimationState] across recompositions and saved state,
 * created with the given [scale], [startX] and [startY].
 */
@Composable
fun rememberReactionsAnimationState(
    scale: Float = 1.0f,
    startX: Float = -500f,
    startY: Float = -225f,
): ReactionsAnimationState = rememberSaveable(saver = reactionsStateSaver()) {
    // Built once; later changes to scale, startX or startY don't reach a state that already exists
    // or is restored.
    ReactionsAnimationState(
        emptyList(),
        scale,
        startX,
        startY,
    )
}
