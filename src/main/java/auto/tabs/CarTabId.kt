/*
 * Maps between string tab keys and the three car tabs, and resolves each tab's localized title
 * from string resources.
 */
package auto.tabs

import android.content.Context
import com.pelmerel.R

enum class CarTabId(private val tabName: String) {
    FIRST_TAB("firstTab"),
    SECOND_TAB("secondTab"),
    THIRD_TAB("thirdTab");

    companion object {
        /**
         * Unknown strings and null both yield null, so callers must handle a missing tab.
         */
        fun fromValue(value: String?): CarTabId? {
            return when (value) {
                "firstTab" -> FIRST_TAB
                "secondTab" -> SECOND_TAB
                "thirdTab" -> THIRD_TAB
                else -> null
            }
        }

        fun getTitle(context: Context, carTabId: CarTabId): String {
            // The when is exhaustive over the enum, so a new tab needs a branch here to compile.
            return when (carTabId) {
                FIRST_TAB -> context.getString(R.string.androidAutoFirstTab)
                SECOND_TAB -> context.getString(R.string.androidAutoSecondTab)
                THIRD_TAB -> context.getString(R.string.androidAutoThirdTab)
            }
        }
    }
}
