package home.cards.ui

import androidx.constraintlayout.compose.ConstrainScope

// Shared constraint: links all four edges to the parent.
internal val ParentFillConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
