/*
 * Maps the actions that can begin a listened span onto Kotlin constants, with UNKNOWN__ as the
 * fallback for unlisted raw values.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class PodcastEpisodeListenFromAction(val value: String)
{
    START("START"),
    PAUSE("PAUSE"),
    SKIP("SKIP"),
    UNKNOWN__("UNKNOWN__");

    companion object
    {
        val type = EnumType("PodcastEpisodeListenFromAction", listOf("START", "PAUSE", "SKIP"))
        // Compares raw strings exactly, so "STOP" or "start" both return UNKNOWN__ instead of
        // failing.
        fun fromRawValue(rawValue: String): PodcastEpisodeListenFromAction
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
