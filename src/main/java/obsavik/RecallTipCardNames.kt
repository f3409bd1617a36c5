package obsavik

import androidx.compose.runtime.Composable

// RecallComposables' members in the Java-style form the tip card reads them by.

val RecallComposables.instance: RecallComposables get() = this

/** The icon drawn inline in the tip card's title. */
fun RecallComposables.tipCardContent(): @Composable (String) -> Unit = tipCardContent
