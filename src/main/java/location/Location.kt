/*
 * Pairs a country code with resource ids for its display name and flag.
 */
package location

data class Location(val code: String, val displayNameResId: Int, val flagResId: Int) {
    companion object {
        val Empty: Location = Location("", 0, 0)
    }
}
