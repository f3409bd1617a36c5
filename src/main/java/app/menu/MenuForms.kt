package app.menu

import androidx.compose.runtime.Composable

/** The dropdown menu in the recall cards' form. */
@Composable
@JvmName("menuOf")
fun Menu(
    expanded: Boolean,
    menuItems: List<ShareItem>,
    onItemClick: (ShareAction) -> Unit,
    onDismiss: () -> Unit,
) = Menu(expanded = expanded, items = menuItems, onDismissRequest = onDismiss, onOptionSelected = onItemClick)
