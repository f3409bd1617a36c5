/*
 * Builds the props Bundle for a timeout picker from a SelectItemShare event. The eight options get
 * their labels from string resources on each call, and the event's amount is passed alongside them
 * as the active value.
 */
package app.modal.builders

import android.content.res.Resources
import android.os.Bundle
import app.bridge.toArrayList as toBundleList
import app.bridge.toWritableMapArray
import app.modals.events.BaseModal
import app.modals.events.SelectItemShare
import app.modals.events.TitledValue
import com.pelmerel.R

class TimeoutModal(
    private val resources: Resources,
) : ModalPayloadBuilder(SelectItemShare::class) {
    private val namespace = "SelectItem"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        val selectItem = modalConfig as SelectItemShare
        // Values are minutes; -1.0 stands for the end of the episode
        val items = listOf<TitledValue>(
            TitledValue(resources.getString(R.string.timeoutOff), 0.0),
            TitledValue(resources.getString(R.string.timeoutIn5min), 5.0),
            TitledValue(resources.getString(R.string.timeoutIn10min), 10.0),
            TitledValue(resources.getString(R.string.timeoutIn15min), 15.0),
            TitledValue(resources.getString(R.string.timeoutIn30min), 30.0),
            TitledValue(resources.getString(R.string.timeoutIn45min), 45.0),
            TitledValue(resources.getString(R.string.timeoutIn1hour), 60.0),
            TitledValue(resources.getString(R.string.endOfEpisode), -1.0),
        )
        // Placed under active unchanged; for example, an amount of 15.0 equals the value of the
        // 15-minute entry, and -1.0 equals that of the end-of-episode entry.
        val activeItem = selectItem.amount
        val props = Bundle().apply {
            putDouble("active", activeItem)
            putString("title", resources.getString(R.string.timeoutTitle))
            putString("namespace", getNamespace())
            // The bridge helpers convert the option list into a list form, which is stored as a
            // Serializable value.
            putSerializable("items", items.toWritableMapArray().toBundleList())
        }

        return props
    }

    fun getNamespace(): String = namespace
}
