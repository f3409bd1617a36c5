package home.cards.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Shared constraint: pins the grid between the parent's top and bottom, against its end edge.
internal val GridConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
