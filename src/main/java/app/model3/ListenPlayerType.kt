/*
 * Maps the player types a listen can come from onto Kotlin constants, with two lookups:
 * fromRawValue falls back to UNKNOWN__, and fromValue turns that fallback into null.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class ListenPlayerType(val value: String)
{
    ANDROID("ANDROID"),
    APPLE("APPLE"),
    CAR_PLAY("CAR_PLAY"),
    EXTERNAL_OUTPUT("EXTERNAL_OUTPUT"),
    ANDROID_AUTO("ANDROID_AUTO"),
    UNKNOWN__("UNKNOWN__");

    companion object
    {
        // UNKNOWN__ is left out of this list because it only serves as the lookup fallback.
        val type = EnumType("ListenPlayerTypeEnum", listOf("ANDROID", "APPLE", "CAR_PLAY", "EXTERNAL_OUTPUT", "ANDROID_AUTO"))
        // A raw "UNKNOWN__" also matches UNKNOWN__ here, so fromValue returns null for it as well.
        fun fromRawValue(rawValue: String): ListenPlayerType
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

        /** The type the player reports under this name, or null for a name the schema doesn't list. */
        fun fromValue(value: String): ListenPlayerType? = fromRawValue(value).takeIf { it != UNKNOWN__ }
    }
}
