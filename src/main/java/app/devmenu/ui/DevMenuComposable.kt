/*
 * Renders the developer menu as a full-screen rounded card with a sticky title, one entry per
 * module, and a Cancel/Apply button row at the end. Callers supply the module list and both
 * callbacks. Each module draws its own content and receives the Apply callback, so a module can
 * trigger the same action as the bottom button. Colors and spacing come from composition locals,
 * so this must run inside a theme that provides them.
 */
package app.devmenu.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.content.ContentItem
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.MediumButton
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults
import com.pelmerel.R

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DevMenuComposable(
    modules: List<ContentItem>,
    onCancelClicked: () -> Unit,
    onApplyClicked: () -> Unit,
) {
    val dims = DimensLocal.current
    Surface(
        modifier = Modifier.fillMaxSize().padding(dims.size2x),
        shape = RoundedCornerShape(dims.size4x),
        color = AppColorsLocal.current.background(),
        border = BorderStroke(1.dp, AppColorsLocal.current.border()),
    ) {
        LazyColumn {
            // The title stays pinned while modules scroll; its own background stops scrolled rows
            // from showing through behind it.
            stickyHeader {
                Text(
                    text = stringResource(id = R.string.dev_menu_title),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(AppColorsLocal.current.background())
                            .padding(dims.size4x),
                    style = TypographyDefaults.local().current.title1,
                )
            }
            // An empty module list leaves only the title and the button row.
            itemsIndexed(modules) { _, item ->
                item.Content(onApplyClicked)
                // A divider follows every module, including the last, which also separates the
                // list from the buttons.
                Divider()
            }
            // The buttons are the final list item, so they scroll with the content and appear only
            // after all modules.
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceAround,
                ) {
                    // Cancel gets a gray container to set it apart from Apply, which keeps the
                    // default button colors.
                    MediumButton(
                        text = stringResource(id = R.string.dev_menu_cancel),
                        onClick = onCancelClicked,
                        modifier = Modifier.padding(dims.size4x),
                        enabled = true,
                        colors = ButtonsDefaults.colors(containerColor = androidx.compose.ui.graphics.Color.Gray),
                    )
                    MediumButton(
                        text = stringResource(id = R.string.dev_menu_apply),
                        onClick = onApplyClicked,
                        modifier = Modifier.padding(dims.size4x),
                        enabled = true,
                    )
                }
            }
        }
    }
}
