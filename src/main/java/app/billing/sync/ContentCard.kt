/*
 * Models content cards as a closed hierarchy in which every card carries a version, id, deeplink,
 * visual state and string extras, and each concrete kind adds either text content with an image
 * URL or just a banner image. The private base constructor means only the nested subclasses can
 * extend it, so a `when` over a card covers TextualCard's two kinds plus BannerState. Each nested
 * enum parses raw strings through its companion fromValue, which returns null for unknown input,
 * except CardVersion, which falls back to VERSION_1.
 */
package app.billing.sync

sealed class ContentCard private constructor(
    open val version: CardVersion,
    open val id: String,
    open val deeplink: String,
    open val visualState: VisualState,
    open val extras: Map<String, String>
) {

    /**
     * Sealed, so the only textual kinds are DefaultCardState and CaptionedImageState; each
     * overrides the shared properties and forwards the same values to the base constructor.
     */
    sealed class TextualCard(
        override val version: CardVersion,
        override val id: String,
        open val textContent: TextContent,
        override val deeplink: String,
        override val visualState: VisualState,
        override val extras: Map<String, String>
    ) : ContentCard(
        version, id, deeplink, visualState, extras
    ) {

        /**
         * imageUrl defaults to an empty string, so a default card can be built without an image,
         * unlike CaptionedImageState, where it is required.
         */
        data class DefaultCardState(
            override val version: CardVersion,
            override val id: String,
            override val textContent: TextContent,
            val imageUrl: String = "",
            override val deeplink: String,
            override val visualState: VisualState,
            override val extras: Map<String, String>,
        ) : TextualCard(
            version,
            id,
            textContent,
            deeplink,
            visualState,
            extras
        )

        data class CaptionedImageState(
            override val version: CardVersion,
            override val id: String,
            override val textContent: TextContent,
            val imageUrl: String,
            override val deeplink: String,
            override val visualState: VisualState,
            override val extras: Map<String, String>,
        ) : TextualCard(
            version,
            id,
            textContent,
            deeplink,
            visualState,
            extras
        )

        data class TextContent(
            val title: String,
            val message: String,
            val buttonText: String
        )
    }

    /**
     * Carries an image URL but no TextContent, so it sits outside TextualCard.
     */
    data class BannerState(
        override val version: CardVersion,
        override val id: String,
        val imageUrl: String,
        override val deeplink: String,
        override val visualState: VisualState,
        override val extras: Map<String, String>
    ) : ContentCard(
        version, id, deeplink, visualState, extras
    )

    data class VisualState(
        val size: CardSize,
        val theme: CardTheme,
        val location: CardLocation,
        val isClicked: Boolean,
        val isPinned: Boolean,
        /** Whether the user may dismiss the card (its dismiss control shows). */
        val isDismissible: Boolean = true,
    ) {
        /**
         * Always the negation of isDismissible, so with the default true it is false.
         */
        val isDismissHidden: Boolean get() = !isDismissible
    }

    enum class CardSize {
        LARGE, SMALL;

        companion object {
            fun fromValue(value: String?): CardSize? {
                // Matching ignores case, so "Large" becomes LARGE, while null or any other text
                // returns null.
                return when (value?.lowercase()) {
                    "large" -> LARGE
                    "small" -> SMALL
                    else -> null
                }
            }
        }
    }

    enum class CardLocation(val value: String) {
        DISCOVER("discover"),
        PODCAST("podcast"),
        AUDIOBOOK("audiobook"),
        LIBRARY("library");

        companion object {
            fun fromValue(value: String?): CardLocation? {
                // The input is lowercased and compared with each entry's value, so "Library" maps
                // to LIBRARY and unknown text gives null.
                return when (value?.lowercase()) {
                    DISCOVER.value -> DISCOVER
                    PODCAST.value -> PODCAST
                    AUDIOBOOK.value -> AUDIOBOOK
                    LIBRARY.value -> LIBRARY
                    else -> null
                }
            }
        }
    }

    enum class CardTheme {
        NEUTRAL,
        BRANDED,
        PREMIUM,
        ATTENTION,
        WARNING;

        companion object {
            fun fromValue(value: String?): CardTheme? {
                // Compares against lowercased entry names, so "Premium" gives PREMIUM and an
                // unknown theme gives null.
                return when (value?.lowercase()) {
                    PREMIUM.name.lowercase() -> PREMIUM
                    ATTENTION.name.lowercase() -> ATTENTION
                    BRANDED.name.lowercase() -> BRANDED
                    WARNING.name.lowercase() -> WARNING
                    NEUTRAL.name.lowercase() -> NEUTRAL
                    else -> null
                }
            }
        }
    }

    enum class CardVersion(val value: String) {
        VERSION_1("1"), VERSION_2("2");

        companion object {
            fun fromValue(value: String?): CardVersion {
                // Unlike the other parsers this match is exact and never returns null: only "2"
                // yields VERSION_2, while null, "1", "V2" or anything else yields VERSION_1.
                return when (value) {
                    VERSION_2.value -> VERSION_2
                    else -> VERSION_1
                }
            }
        }
    }

    /**
     * An empty companion lets extension functions be declared on ContentCard's companion.
     */
    companion object
}
