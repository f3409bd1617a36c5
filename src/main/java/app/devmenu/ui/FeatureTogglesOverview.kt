/*
 * Shows a searchable, scrollable list of feature switches, and an apply button appears once any
 * switch has been toggled. FeatureTogglesOverview owns the query text and the button's visibility.
 * The header changes the query through a callback, either from typed text or from a domain button
 * that replaces the query with that domain's label. The list is filtered by the query on each
 * recomposition. Switch state is not held here: each row shows the isEnabled value of the list
 * passed in, and toggles are only reported upward by identifier.
 */
package app.devmenu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.devmenu.SearchDomain
import app.switches.SwitchItem
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyLocal
import app.designsystem.buttons.Switch
import app.designsystem.buttons.LargeButton
import app.designsystem.textfield.AppTextField
import app.designsystem.textfield.AppTextFieldDefaults
import java.util.Locale

@Composable
fun FeatureTogglesOverview(
    switches: List<SwitchItem>,
    onClose: () -> Unit,
    onApply: () -> Unit,
    onToggleSwitch: (String, Boolean) -> Unit,
) {
    // The only dimension used here is the list's top content padding.
    val dim = DimensLocal.current

    // Keep the FocusManager to programmatically clear focus
    val focusManager = LocalFocusManager.current

    // Starts false and is set to true only inside a row's toggle callback. Nothing here sets it
    // back, so once shown the FAB stays for as long as this remembered state lives.
    var fabEnable by remember { mutableStateOf(false) }
    // A single value drives both the search field text and the filter. The empty default matches
    // every switch, because every string contains "".
    var query by remember { mutableStateOf("") }

    val screenBg = AppColorsLocal.current.background
    Scaffold(
        topBar = {
            FeatureTogglesDialogHeader(
                query = query,
                onQueryChange = { query = it },
                onClose = onClose
            )
            Divider(color = AppColorsLocal.current.divider)
        },
        floatingActionButton = {
            if (fabEnable) {
                // The FAB appears only after at least one toggle in this screen, so there is no
                // apply action until something has changed.
                FeatureTogglesOverviewFAB(
                    onApply = onApply,
                    onClose = onClose
                )
            }
        },
        backgroundColor = screenBg
    ) { inner ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(inner)
                .background(AppColorsLocal.current.background),
            contentPadding = PaddingValues(
                top = dim.size2x,
                bottom = fabSpacing
            )
        ) {
            // Apply filtering logic
            val filtered = switches.filter { sw ->
                matchesSearchQuery(switch = sw, query = query)
            }

            // Rows are keyed by identifier, so a row keeps its identity while the filter adds or
            // removes others. Two switches with the same identifier would produce a duplicate key,
            // which LazyColumn rejects at runtime. contentType null puts every row in one type.
            items(filtered,
                key = { it.identifier },
                contentType = { _ -> null }
            ) { sw ->
                FeaturesListItem(
                    item = sw,
                    onToggle = { checked ->
                        onToggleSwitch(sw.identifier, checked)
                        fabEnable = true

                        // Remove focus from search field after toggling a switch
                        focusManager.clearFocus()
                    }
                )
            }
        }
    }
}

@Composable
private fun FeatureTogglesOverviewFAB(
    onApply: () -> Unit,
    onClose: () -> Unit
) {
    // onApply runs before onClose, so the apply step happens while this screen is still shown.
    FloatingActionButton(
        onClick = {
            onApply()
            onClose()
        },
        backgroundColor = AppColorsLocal.current.accent
    ) {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null
        )
    }
}

@Composable
private fun FeaturesListItem(
    item: SwitchItem,
    onToggle: (Boolean) -> Unit
) {
    val dim = DimensLocal.current

    // The padding is applied only at the end. The shadow uses the divider colour as its spot
    // colour, at itemElevation.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .padding(end = dim.size2x)
            .shadow(elevation = itemElevation, spotColor = AppColorsLocal.current.divider),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all width the switch doesn't need, which pushes the switch to
        // the row's end.
        Text(
            text = item.identifier,
            modifier = Modifier
                .weight(1f)
                .padding(dim.zero),
            color = AppColorsLocal.current.text1,
            style = TypographyLocal.current.body
        )
        // The checked value comes from item.isEnabled, not from local state. The switch only
        // changes visibly once the caller supplies an updated switches list after onToggleSwitch.
        Switch(
            modifier = Modifier.height(switchHeight),
            checked = item.isEnabled,
            onToggle = onToggle
        )
    }
}

/**
 * The search field holds no state of its own: every edit goes straight to onSearch. The IME Search
 * action is a no-op, because filtering already follows each keystroke.
 */
@Composable
fun SearchBar(text: String, onSearch: (String) -> Unit) {
    val dim = DimensLocal.current
    val colors = AppTextFieldDefaults.colors()
    val placeholder = stringResource(R.string.dev_menu_search)
    AppTextField(
        value = text,
        onValueChange = onSearch,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dim.zero))
            .padding(horizontal = dim.size1x),
        placeholder = placeholder,
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null
            )
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {}),
        colors = colors
    )
}

/**
 * focusable() lets the button take focus in addition to its normal click handling.
 */
@Composable
fun SearchDomainButton(
    text: String,
    onClick: () -> Unit
) {
    LargeButton(
        text = text,
        onClick = onClick,
        modifier = Modifier
            .padding(PaddingValues(horizontal = DimensLocal.current.size1x))
            .focusable()
    )
}

@Composable
private fun FeatureTogglesDialogHeader(
    query: String,
    onQueryChange: (String) -> Unit,
    onClose: () -> Unit,
) {
    // Used to take focus off the search field after a domain button replaces the query.
    val focusManager = LocalFocusManager.current
    val dim = DimensLocal.current

    Column(
        modifier = Modifier
            .background(AppColorsLocal.current.background)
    ) {
        TopAppBar(
            title = { Text("Feature Toggles") },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            navigationIcon = {
                IconButton(onClick = onClose) {
                    // The back button calls onClose alone, so leaving this way never calls
                    // onApply.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back"
                    )
                }
            },
            backgroundColor = AppColorsLocal.current.background
        )

        // Typed text is forwarded unchanged, so the parent's query always equals the field's
        // contents.
        SearchBar(
            text = query,
            onSearch = { query -> onQueryChange(query) }
        )

        // The domain buttons sit in one horizontally scrolling row, so any number of them fit
        // without wrapping.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .focusable()
                .padding(bottom = dim.size2x)
                .horizontalScroll(rememberScrollState())
        ) {
            // Only the displayed text is capitalized. The query is set to the raw label, and
            // matching ignores case anyway. For example, a label "payments" shows as "Payments"
            // and sets the query to "payments".
            SearchDomain.values().forEach { domain ->
                val label = domain.label.replaceFirstChar { ch -> ch.titlecase() }

                SearchDomainButton(
                    text = label,
                    onClick = {
                        onQueryChange(domain.label)
                        focusManager.clearFocus()
                    }
                )
            }
        }
    }
}

// The enabled state is part of the searchable text, so "true"/"false" filter by state.
private fun matchesSearchQuery(
    switch: SwitchItem,
    query: String
): Boolean {
    // The lowercased identifier and the Boolean are joined with a space. For example, identifier
    // "NewCheckout" that is enabled becomes "newcheckout true". The query "Check" lowers to
    // "check" and matches, and the query "true" matches every enabled switch. Locale.ROOT keeps
    // case mapping independent of the device language.
    val searchable = switch.identifier.lowercase(Locale.ROOT) + " " + switch.isEnabled
    return searchable.contains(query.lowercase(Locale.ROOT))
}

/**
 * Used as the list's bottom content padding, which adds empty space after the last row.
 */
private val fabSpacing: Dp = 84.dp

/**
 * Fixed height applied to every row's Switch.
 */
private val switchHeight: Dp = 24.dp

/**
 * Shadow elevation for every list row.
 */
private val itemElevation: Dp = 1.dp
