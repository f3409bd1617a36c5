/*
 * Shows a ListContent as a title, an optional gray description and one row per key/value item.
 * Each row is tappable and hands a CopyAction carrying that item's key and value to module.bind,
 * which decides what to do with it. Keys and values share the row width by weight, and long values
 * are clipped.
 */
package app.devmenu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.content.CopyAction
import app.content.ListContent
import app.switches.KeyValueItem
import app.theme2.LocalSpaces
import app.theme2.LocalTypography

@Composable
fun TextListElement(module: ListContent) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LocalSpaces.current.medium)
    ) {
        Text(module.title, style = LocalTypography.current.title3)
        // A null description draws nothing, so the item rows sit directly under the title.
        module.description?.let { Text(it, color = Color.Gray, style = LocalTypography.current.label2) }
        Column(modifier = Modifier.padding(top = LocalSpaces.current.small)) {
            module.items.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // Each row's lambda captures its own item, so a tap sends only that
                            // pair; the whole padded row is the touch target.
                            module.bind(CopyAction(it.key, it.value))
                        }
                        .padding(vertical = LocalSpaces.current.small, horizontal = LocalSpaces.current.small),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights 0.5 and 1 split the row's inner width 1:2, so on a 300 dp span the
                    // key gets 100 dp and the value 200 dp.
                    Text(
                        "${it.key}: ",
                        modifier = Modifier.weight(0.5f),
                        style = LocalTypography.current.label2
                    )
                    // Values longer than three lines end in an ellipsis; the xSmall start padding
                    // sits inside the value's two-thirds share.
                    Text(
                        text = it.value,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = LocalSpaces.current.xSmall),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = LocalTypography.current.label3
                    )
                }
            }
        }
    }
}
