/*
 * Lets the developer menu pick a build host type from a drop-down of every HostType name and saves
 * the choice. The selection is kept in count as an index into children. bind updates it, and
 * dismiss saves the host named at that index.
 */
package app.content

import android.content.res.Resources
import androidx.compose.runtime.Composable
import app.buildhost.BuildHostSelector
import app.buildhost.HostType
import com.pelmerel.R
import app.devmenu.ui.DropDownMenuSelectorElement

class EnvironmentSelectorModule(
    resources: Resources,
    private val hostsConfig: BuildHostSelector,
) : ExpandableItem {
    override val title: String = resources.getString(R.string.dev_menu_enviroment_switch_title)
    /**
     * Must stay declared before count, whose initializer reads it through findSelectedIndex.
     */
    private val options = HostType.values().map { it.name }

    override var count: Int = findSelectedIndex()

    /**
     * Returns the position of the chosen type's name in options, in enum declaration order, e.g.
     * the second enum entry gives 1.
     */
    private fun findSelectedIndex(): Int {
        return options.indexOf(
            // An unknown host type falls back to the detected build host type.
            if (hostsConfig.currentHostType == HostType.UNKNOWN) {
                hostsConfig.identifyCurrentBuildHostType(false).name
            } else {
                hostsConfig.currentHostType.name
            }
        )
    }

    override fun dismiss() {
        val chosenHostType = HostType.valueOf(children[count])
        hostsConfig.saveHost(chosenHostType, true)
    }

    @Composable
    override fun Content(onApplyClicked: () -> Unit) {
        DropDownMenuSelectorElement(this)
    }

    override val children: List<String>
        get() = options

    override fun bind(action: IndexedItem) {
        count = action.index
    }
}
