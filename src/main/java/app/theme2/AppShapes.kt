package app.theme2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.graphics.Shape

/** Shapes by role outside the small, medium and large set: rounded is a pill with round ends. */
object AppShapes {
    class ShapeToken(val shape: Shape)

    val rounded = ShapeToken(RoundedCornerShape(percent = 50))
}

// The theme's shapes by role: images and thumbnails take the small corners, containers (dialogs,
// covers) the medium ones, and a bottom sheet's handle is a pill.
val Shapes.image: CornerBasedShape get() = small

val Shapes.thumbnail: CornerBasedShape get() = small

val Shapes.handle: Shape get() = CircleShape

fun Shapes.containerShape(): CornerBasedShape = medium
