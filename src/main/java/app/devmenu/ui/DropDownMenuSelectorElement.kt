/*
 * Draws a full-width row with an ExpandableItem's title on the left and, on the right, the child
 * at position module.count, plus a gray dropdown listing every child. Tapping anywhere on the row
 * opens the menu; picking an entry closes it and reports the choice through module.bind as an
 * IndexedItem holding its zero-based position.
 */
package app.devmenu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.content.ExpandableItem
import app.content.IndexedItem
import app.theme2.LocalSpaces
import app.theme2.LocalTypography

@Composable
fun DropDownMenuSelectorElement(module: ExpandableItem) {
    var selectedIndex by rememberSaveable { mutableStateOf(module.count) }
    // Kept through rememberSaveable, so an open menu stays open across recreation; only the row
    // click sets it true, and dismissal or a pick sets it false.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .clickable { expanded = true }
            .fillMaxWidth()
            .padding(LocalSpaces.current.medium),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(module.title, style = LocalTypography.current.title3)
        Box {
            // module.count must be a valid index into children, since the shown label is read from
            // that position.
            Text(text = module.children[module.count])
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(Color.Gray)
            ) {
                module.children.forEachIndexed { index, s ->
                    DropdownMenuItem(onClick = {
                        selectedIndex = index
                        expanded = false
                        module.bind(IndexedItem(index))
                    }) {
                        Text(text = s, color = Color.White)
                    }
                }

            }
        }
    }
}
