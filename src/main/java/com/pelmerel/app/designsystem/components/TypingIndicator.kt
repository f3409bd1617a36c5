/*
 * Draws three small dots that bob upward in turn, in an endless loop, as a typing indicator. One
 * infinite transition drives three float animations that differ only by their start delay, and
 * each value lifts its dot by that many dp.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal

private val DotSize = 2.dp
private val DotSpacing = 4.dp

@Composable
fun TypingIndicator(
   stepDuration: Int = 300,
   dotSize: Dp = DotSize,
   dotSpacing: Dp = DotSpacing,
   anim: Float = 3f,
   color: Color = AppColorsLocal.current.dotsColor(),
) {
   val infiniteTransition = rememberInfiniteTransition()

   // Raises a dot to [anim] and back, starting after [delay] ms within a cycle of four steps.
   @Composable
   fun animateOffsetWithDelay(delay: Int) =
      infiniteTransition.animateFloat(
         initialValue = 0f,
         targetValue = 0f,
         animationSpec = infiniteRepeatable(
            animation = keyframes {
               // With the default 300 ms step, the cycle lasts 1200 ms. A dot delayed 300 ms rests
               // at 0 until 300, peaks at 600, returns to 0 at 900 and stays there until the cycle
               // restarts.
               durationMillis = stepDuration * 4
               0f at delay using FastOutSlowInEasing
               anim at delay + stepDuration using FastOutSlowInEasing
               0f at delay + stepDuration * 2
            },
         ),
      )

   // Delays of 0, one and two steps make the peaks follow each other, and the last dot lands back
   // at 0 exactly when the cycle ends.
   val dot1Offset = animateOffsetWithDelay(0)
   val dot2Offset = animateOffsetWithDelay(stepDuration)
   val dot3Offset = animateOffsetWithDelay(stepDuration * 2)

   // Top padding of anim dp leaves room above the row for a dot raised to its full height.
   Row(
      modifier = Modifier.padding(top = anim.dp),
      verticalAlignment = Alignment.CenterVertically,
   ) {
      Dot(dotSize, color, dot1Offset.value)
      Spacer(Modifier.width(dotSpacing))
      Dot(dotSize, color, dot2Offset.value)
      Spacer(Modifier.width(dotSpacing))
      Dot(dotSize, color, dot3Offset.value)
   }
}

@Composable
private fun Dot(dotSize: Dp, color: Color, offset: Float) {
   // The offset is negated so that a positive value moves the dot up; offset shifts drawing
   // without changing the layout size.
   Spacer(
      Modifier
         .size(dotSize)
         .offset(y = -offset.dp)
         .background(color, CircleShape),
   )
}
