/*
 * Draws a rounded, transparent card that fills the size it is given and stacks three slot boxes in
 * a ConstraintLayout: body pinned to the top, footer stretched through the middle, and actions
 * pinned to the bottom. The header slot runs directly in the layout scope rather than in a box, so
 * it must place itself.
 */
package home.cards.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.theme2.CornerTokens

@Composable
fun BaseHomeFeedCard(
    modifier: Modifier,
    header: @Composable ConstraintLayoutScope.() -> Unit = {},
    body: @Composable BoxScope.() -> Unit = {},
    footer: @Composable BoxScope.() -> Unit = {},
    actions: @Composable BoxScope.() -> Unit = {}
) {
    // The caller's modifier comes first and fillMaxSize is appended after it; cornerLarge is a raw
    // number wrapped as Dp.
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(Dp(CornerTokens.INSTANCE.cornerLarge)),
        color = Color.Transparent,
    ) {
        ConstraintLayout {
            val (top, center, bottom) = createRefs()
            header()

            Box(
                modifier = Modifier.constrainAs(top) {
                    // this.top is needed here because the local reference named top shadows the
                    // anchor of the same name.
                    this.top.linkTo(parent.top)
                }
            ) {
                body()
            }

            // Middle section stretches between the top and bottom sections
            Box(
                modifier = Modifier.constrainAs(center) {
                    linkTo(top = top.bottom, bottom = bottom.top)
                    // Height becomes the gap between the two anchors, not the footer's own
                    // measured height.
                    height = Dimension.fillToConstraints
                }
            ) {
                footer()
            }

            Box(
                modifier = Modifier.constrainAs(bottom) {
                    this.bottom.linkTo(parent.bottom)
                }
            ) {
                actions()
            }
        }
    }
}
