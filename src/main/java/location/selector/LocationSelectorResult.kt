/*
 * Defines the parcelable outcome of the location selector, either a dismissal or a country code
 * tagged with who chose it. It travels in a Bundle under NAME so that fragment results can carry
 * it.
 */
package location.selector

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize

sealed class LocationSelectorResult : Parcelable {

    enum class Source {
        USER,
        APP
    }

    @Parcelize
    object Dismissed : LocationSelectorResult()

    @Parcelize
    data class CountryCodeResult(
        val value: String,
        val source: Source
    ) : LocationSelectorResult()

    fun toBundle(): Bundle =
        bundleOf(NAME to this as Parcelable)

    companion object {
        /** A country code result under the name the start-up interactor builds it by. */
        fun Value(value: String, source: Source) = CountryCodeResult(value, source)

        const val NAME = "locationSelectorResult"

        fun fromBundle(bundle: Bundle): LocationSelectorResult? {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used, and older releases
            // use the untyped one.
            val result = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable<LocationSelectorResult>(NAME)
            } else {
                bundle.getParcelable(NAME, LocationSelectorResult::class.java)
            }

            return result
        }
    }
}
