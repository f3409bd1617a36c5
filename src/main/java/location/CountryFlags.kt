/*
 * Holds a fixed set of country locations, each pairing a code with a name string resource and a
 * flag drawable, and looks them up by code. The private entries are built first, then flagsByCode
 * indexes each one by its own code field, so every map key matches its entry's code. A single
 * lookup falls back to Location.Empty, while a list lookup drops unknown codes.
 */
package location

import com.pelmerel.R

object CountryFlags {

    // ----------------------------------------------------------------------------
    // PRIVATE CONFIG
    // ----------------------------------------------------------------------------
    private val austria = Location("at", R.string.austria, R.drawable.ic_flag_at)

    private val belgium = Location("be", R.string.belgium, R.drawable.ic_flag_be)

    private val denmark = Location("dk", R.string.denmark, R.drawable.ic_flag_dk)

    private val finland = Location("fi", R.string.finland, R.drawable.ic_flag_fi)

    private val germany = Location("de", R.string.germany, R.drawable.ic_flag_de)

    private val mexico = Location("mx", R.string.mexico, R.drawable.ic_flag_mx)

    private val netherlands = Location("nl", R.string.netherlands, R.drawable.ic_flag_nl)

    private val norway = Location("no", R.string.norway, R.drawable.ic_flag_no)

    private val spain = Location("es", R.string.spain, R.drawable.ic_flag_es)

    private val switzerland = Location("ch", R.string.switzerland, R.drawable.ic_flag_ch)

    private val latinAmerica = Location("lx", R.string.latinAmerica, R.drawable.ic_flag_lx)

    // ----------------------------------------------------------------------------
    // PUBLIC API
    // ----------------------------------------------------------------------------

    val defaultLocation: Location get() = denmark

    val Denmark: Location get() = denmark

    // ----------------------------------------------------------------------------
    // PRIVATE MAP
    // ----------------------------------------------------------------------------
    private val flagsByCode = mapOf(
        austria.code to austria,
        belgium.code to belgium,
        denmark.code to denmark,
        finland.code to finland,
        germany.code to germany,
        mexico.code to mexico,
        netherlands.code to netherlands,
        norway.code to norway,
        spain.code to spain,
        switzerland.code to switzerland,
        latinAmerica.code to latinAmerica
    )

    // ----------------------------------------------------------------------------
    // PUBLIC API
    // ----------------------------------------------------------------------------
    fun findByCode(code: String): Location {
        // Matching is exact and case-sensitive: findByCode("dk") returns the Denmark entry, while
        // "DK" or an unlisted code such as "se" returns Location.Empty rather than null, so
        // callers get a non-null Location in every case.
        return flagsByCode[code] ?: Location.Empty
    }

    fun findByCodes(codes: List<String>): List<Location> {
        // Keeps the input order and skips unknown codes, so the result can be shorter than codes,
        // and repeats stay, so ["no", "xx", "no"] gives Norway twice.
        return codes.mapNotNull { flagsByCode[it] }
    }

    /** The flags as the selector's composables reach them. */
    val instance: CountryFlags get() = this
}
