/*
 * Identifies the sections of two car tabs as a sealed type whose two cases each wrap an enum
 * constant, and turns them into display text. A section id string enters through fromId, which
 * yields the matching case or null. getTitle then resolves any case to a localized string resource
 * through the given Context.
 */
package auto.tabs

import android.content.Context
import com.pelmerel.R

/**
 * Both cases are data classes, so equality compares the wrapped enum constant; for example, two
 * fromId calls with the same string give equal values.
 */
sealed class CarTabSectionId {
    data class CarFirstTabSection(val sectionId: FirstTabSectionId) : CarTabSectionId()
    data class CarSecondTabSection(val sectionId: SecondTabSectionId) : CarTabSectionId()

    enum class SecondTabSectionId(private val label: String) {
        SECOND_TAB_FIRST_SECTION("secondTabFirstSection"),
        SECOND_TAB_SECOND_SECTION("secondTabSecondSection"),
        SECOND_TAB_THIRD_SECTION("secondTabThirdSection"),
        SECOND_TAB_FOURTH_SECTION("secondTabFourthSection")
    }

    enum class FirstTabSectionId(private val label: String) {
        FIRST_TAB_FIRST_SECTION("firstTabFirstSection"),
        FIRST_TAB_SECOND_SECTION("firstTabSecondSection"),
        FIRST_TAB_THIRD_SECTION("firstTabThirdSection")
    }

    companion object {
        /** Maps a section id string to its section, or null when the id is unknown. */
        fun fromId(id: String?): CarTabSectionId? {
            // This matches literal strings rather than reading each enum's private label, so a new
            // or renamed constant needs its own branch here as well. A null id or any unlisted
            // string falls to else and returns null, and that includes a string that differs only
            // in letter case.
            return when (id) {
                "firstTabFirstSection" -> CarFirstTabSection(FirstTabSectionId.FIRST_TAB_FIRST_SECTION)
                "firstTabSecondSection" -> CarFirstTabSection(FirstTabSectionId.FIRST_TAB_SECOND_SECTION)
                "firstTabThirdSection" -> CarFirstTabSection(FirstTabSectionId.FIRST_TAB_THIRD_SECTION)
                "secondTabFirstSection" -> CarSecondTabSection(SecondTabSectionId.SECOND_TAB_FIRST_SECTION)
                "secondTabSecondSection" -> CarSecondTabSection(SecondTabSectionId.SECOND_TAB_SECOND_SECTION)
                "secondTabThirdSection" -> CarSecondTabSection(SecondTabSectionId.SECOND_TAB_THIRD_SECTION)
                "secondTabFourthSection" -> CarSecondTabSection(SecondTabSectionId.SECOND_TAB_FOURTH_SECTION)
                else -> null
            }
        }

        fun getTitle(context: Context, carTabSectionId: CarTabSectionId): String {
            // The outer when over the sealed class and the inner ones over the enums list every
            // case with no else. Adding a case or constant therefore stops compilation until it
            // gets a title branch here.
            return when (carTabSectionId) {
                is CarFirstTabSection -> {
                    when (carTabSectionId.sectionId) {
                        FirstTabSectionId.FIRST_TAB_FIRST_SECTION -> context.getString(R.string.androidAutoFirstTabFirstItem)
                        FirstTabSectionId.FIRST_TAB_SECOND_SECTION -> context.getString(R.string.androidAutoFirstTabSecondItem)
                        FirstTabSectionId.FIRST_TAB_THIRD_SECTION -> context.getString(R.string.androidAutoFirstTabThirdItem)
                    }
                }

                is CarSecondTabSection -> {
                    when (carTabSectionId.sectionId) {
                        SecondTabSectionId.SECOND_TAB_FIRST_SECTION -> context.getString(R.string.androidAutoSecondTabFirstItem)
                        SecondTabSectionId.SECOND_TAB_SECOND_SECTION -> context.getString(R.string.androidAutoSecondTabSecondItem)
                        SecondTabSectionId.SECOND_TAB_THIRD_SECTION -> context.getString(R.string.androidAutoSecondTabThirdItem)
                        SecondTabSectionId.SECOND_TAB_FOURTH_SECTION -> context.getString(R.string.androidAutoSecondTabFourthItem)
                    }
                }
            }
        }
    }
}
