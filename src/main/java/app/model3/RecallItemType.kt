/*
 * Maps the kinds of recall item onto Kotlin constants, matching the three RecallUnion members,
 * with UNKNOWN__ for raw values not listed.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class RecallItemType(val value: String)
{
    NEWS_EPISODE("NEWS_EPISODE"),
    NEW_EPISODE_FOR_YOU("NEW_EPISODE_FOR_YOU"),
    RECENT_AUDIOBOOK("RECENT_AUDIOBOOK"),
    UNKNOWN__("UNKNOWN__");

    companion object
    {
        val type = EnumType("RecallItemType", listOf("NEWS_EPISODE", "NEW_EPISODE_FOR_YOU", "RECENT_AUDIOBOOK"))
        // Returns the first constant whose value equals rawValue, so "PODCAST" falls through to
        // UNKNOWN__.
        fun fromRawValue(rawValue: String): RecallItemType
        {
            for (type in values())
            {
                if (type.value == rawValue)
                {
                    return type
                }
            }
            return UNKNOWN__
        }
    }
}
