package app.designsystem.buttons

import androidx.compose.ui.unit.dp

/** The Kotlin form of IconSizeDefaults.java (its compiled twin). */
object IconSizeDefaults {
    // One 24 size shared by all button icons.
    val iconSize = 24.dp
}
