/*
 * Forces first-day A/B variants off once the user's profile is more than a week old. transform
 * copies the map and sends every entry through resolveVariant, which leaves keys without
 * flagPrefix as they are. Prefixed keys stay enabled only while isWithinFirstWeek holds.
 */
package app.devmenu.featuretoggles

import app.audio.limiter.SessionRepository
import app.bridge.model.UserProfileEntity
import app.react.daysBetween
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class FirstDayVariationOverride(
    private val userProfileServiceWrapper: SessionRepository
) : FeatureMapTransform {

    val flagPrefix = "pelmerel_ab_test_first_day_users"

    private val dateFormatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .withZone(ZoneId.of("UTC"))

    companion object {}

    private fun isWithinFirstWeek(): Boolean {
        val userDate = userProfileServiceWrapper.sessionFlow.value

        // A missing profile counts as outside the first week, so prefixed flags become disabled.
        if (userDate == UserProfileEntity.EMPTY) {
            return false
        } else {
            // The creation date is read in UTC while today comes from the system zone, and a
            // dateTime that does not match the pattern throws out of transform.
            val userCreatedAt = LocalDate.parse(userDate.dateTime, dateFormatter)
            val today = LocalDate.parse(LocalDate.now().toString())

            val daysBetween = userCreatedAt.daysBetween(today)

            return daysBetween <= 7
        }
    }

    private fun resolveVariant(key: String, variant: String): String {

        val newVariant = if (isWithinFirstWeek()) {
            if (variant == ToggleState.ENABLED.label) ToggleState.ENABLED.label else ToggleState.DISABLED.label
        } else {
            ToggleState.DISABLED.label
        }

        return if (key.startsWith(flagPrefix)) {
            newVariant
        } else {
            variant
        }
    }

    override fun transform(variations: Map<String, String>): Map<String, String> {
        val mutableMap = variations.toMutableMap()

        for ((key, variant) in mutableMap) {
            // Assigning to an existing key is not a structural change, so updating while iterating
            // is allowed.
            mutableMap[key] = resolveVariant(key, variant)
        }

        return mutableMap
    }
}
