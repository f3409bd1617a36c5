/*
 * Lays out a row of up to five action-bar buttons in a ConstraintLayout: a main button with a
 * primary and a secondary button on each side. Each slot lambda receives the layout scope, its own
 * reference and a modifier that already holds that slot's constraints. The four side buttons take
 * their vertical position from the main button. A packed horizontal chain then places all five
 * side by side as one centred group.
 */
package app.media.actionbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Each slot must apply the Modifier it is given to its root composable, because constrainAs inside
 * that modifier is the only thing that gives the slot its place in the layout.
 */
@Composable
fun ActionBarContainer(
    secondaryLeftButton: @Composable ConstraintLayoutScope.(ConstrainedLayoutReference, Modifier) -> Unit,
    primaryLeftButton: @Composable ConstraintLayoutScope.(ConstrainedLayoutReference, Modifier) -> Unit,
    mainButton: @Composable ConstraintLayoutScope.(ConstrainedLayoutReference, Modifier) -> Unit,
    primaryRightButton: @Composable ConstraintLayoutScope.(ConstrainedLayoutReference, Modifier) -> Unit,
    secondaryRightButton: @Composable ConstraintLayoutScope.(ConstrainedLayoutReference, Modifier) -> Unit,
    modifier: Modifier = Modifier,
) {
	// The row spans the full available width, and its height comes from the children it contains.
	ConstraintLayout(
		modifier = modifier
			.wrapContentHeight()
			.fillMaxWidth(),
	) {
            val secondaryLeft: ConstrainedLayoutReference
            val primaryLeft: ConstrainedLayoutReference
            val main: ConstrainedLayoutReference
            // Destructuring assigns the first three returned references to the left and centre
            // slots; the rest of that batch goes unused.
            createRefs().let { refs ->
                secondaryLeft = refs.component1()
                primaryLeft = refs.component2()
                main = refs.component3()
            }

            val primaryRight: ConstrainedLayoutReference
            val secondaryRight: ConstrainedLayoutReference
            // A separate createRefs call supplies fresh references for the two right-hand slots.
            createRefs().let { refs ->
                primaryRight = refs.component1()
                secondaryRight = refs.component2()
            }

            secondaryLeftButton(
                this,
                secondaryLeft,
                Modifier.constrainAs(secondaryLeft) {
                    // Linking top and bottom to the main button centres this button vertically on
                    // the main button's span, whatever its own height.
                    top.linkTo(main.top)
                    bottom.linkTo(main.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(primaryLeft.start)
                }
            )

            primaryLeftButton(
                this,
                primaryLeft,
                Modifier.constrainAs(primaryLeft) {
                    top.linkTo(main.top)
                    bottom.linkTo(main.bottom)
                    start.linkTo(secondaryLeft.end)
                    end.linkTo(main.start)
                }
            )

            // The main button gets only start and end links to the parent, with no vertical link,
            // so its vertical position sets the line that all four side buttons align to.
            mainButton(
                this,
                main,
                Modifier.constrainAs(main) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )

            primaryRightButton(
                this,
                primaryRight,
                Modifier.constrainAs(primaryRight) {
                    top.linkTo(main.top)
                    bottom.linkTo(main.bottom)
                    start.linkTo(main.end)
                    end.linkTo(secondaryRight.start)
                }
            )

            secondaryRightButton(
                this,
                secondaryRight,
                Modifier.constrainAs(secondaryRight) {
                    top.linkTo(main.top)
                    bottom.linkTo(main.bottom)
                    start.linkTo(primaryRight.end)
                    end.linkTo(parent.end)
                }
            )

            // A packed chain keeps the five buttons adjacent, with no spread between them, and
            // centres the group between the parent edges. For example, in a 400-wide row with
            // buttons totalling 300 wide, each edge gets 50.
            createHorizontalChain(
                secondaryLeft,
                primaryLeft,
                main,
                primaryRight,
                secondaryRight,
                chainStyle = ChainStyle.Packed
            )
	}
}
