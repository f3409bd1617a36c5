/*
 * Reports not opted out for every version string except one literal.
 */
package ads2

object AdsOptOutVersionCheck {
    fun isNotOptedOut(optOutVersion: String): Boolean {
        return optOutVersion != "ads_opt_out_V1"
    }
}
