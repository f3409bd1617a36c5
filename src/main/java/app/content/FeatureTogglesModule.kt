/*
 * Provides a developer-menu entry that lists feature toggles as switches, lets the user flip them
 * in an overview dialog, and reports the edits when the item is dismissed. Toggle states start
 * from the provider's defaults minus the excluded features, keyed by feature id and sorted by id.
 * Each toggle change writes the new value into that map, records it in a separate pending map, and
 * rebuilds the switch list the dialog reads. Content shows a clickable title that opens the
 * dialog, and dismiss hands the pending changes to the store listener.
 */
package app.content

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureStoreListener
import app.switches.SwitchItem
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import com.pelmerel.R

internal class FeatureTogglesModule(
    featureToggleProvider: FeatureOverrides,
    private val manager: FeatureStoreListener,
    resources: Resources
) : ContentItem {
    private val excludedFeatures = listOf(Feature.FEATURE_DEV_MENU_ENABLED)

    /**
     * Exclusion compares Feature keys before they are mapped to ids, and the sorted map orders
     * switches by the natural String order of their ids.
     */
    private val toggleStates: MutableMap<String, Boolean> = featureToggleProvider.getDefaults()
        .filterKeys { it !in excludedFeatures }
        .mapKeys { it.key.id }
        .mapValues { it.value.isEnabled }
        .toMutableMap()
        .toSortedMap()

    /**
     * Holds only toggles changed through onToggleChanged, and a toggle flipped twice keeps its
     * latest value.
     */
    private val pendingChanges: MutableMap<String, Boolean> = mutableMapOf()

    // Built from the initial toggle states and rebuilt on each toggle change.
    private var toggleItems: List<SwitchItem> = getToggleStates()
        .map { SwitchItem(identifier = it.key, isEnabled = it.value) }

    override val title: String =
        resources.getString(R.string.dev_menu_feature_toggles_menu_title)

    @Composable
    override fun Content(onApplyClicked: () -> Unit) {
        // Remembered so the dialog's visibility survives recomposition, and it starts hidden.
        val showOverview: MutableState<Boolean> = remember { mutableStateOf(false) }
        Text(
            text = title,
            style = TypographyDefaults.localTypography.current.title3,
            modifier = Modifier
                .clickable(onClick = { showOverview.updateStateValue(true) })
                .fillMaxWidth()
                .padding(SpacesDefaults.localSpaces.current.medium)
        )

        // The dialog is composed only while the flag is true; both callbacks clear it, and apply
        // also runs onApplyClicked.
        if (showOverview.getStateValue()) {
            showOverviewDialog(
                module = this@FeatureTogglesModule,
                onDismiss = {
                    showOverview.updateStateValue(false)
                },
                onApply = {
                    showOverview.updateStateValue(false)
                    onApplyClicked.invoke()
                }
            )
        }
    }

    override fun dismiss() {
        // Passes the map itself, holding every change recorded so far.
        manager.onFeaturesUpdated(pendingChanges)
    }

    internal fun getToggleStates(): Map<String, Boolean> = toggleStates

    fun getToggleItems(): List<SwitchItem> = toggleItems

    fun onToggleChanged(action: ToggleAction) {
        val key = Feature.findById(action.identifier)
        // Only ids already present are updated, so changes to excluded features are ignored.
        if (toggleStates[key.id] != null) {
            toggleStates[key.id] = action.enabled
            pendingChanges[key.id] = action.enabled
            toggleItems = getToggleStates()
                .map { SwitchItem(identifier = it.key, isEnabled = it.value) }
        }
    }

    companion object {
        /**
         * These helpers only read and write the state's value.
         */
        fun MutableState<Boolean>.updateStateValue(value: Boolean) {
            this.setStateValue(value)
        }

        private fun MutableState<Boolean>.getStateValue(): Boolean = this.value

        private fun MutableState<Boolean>.setStateValue(value: Boolean) {
            this.value = value
        }
    }
}
