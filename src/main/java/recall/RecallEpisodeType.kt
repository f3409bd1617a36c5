package recall

import app.content2.MediaItemType

enum class RecallEpisodeType(val label: String) {
    NEWS_EPISODE("NewsEpisode"),
    NEW_EPISODE_FOR_YOU("NewEpisodeForYou");

    companion object {
        // Unknown or missing labels fall back to NEW_EPISODE_FOR_YOU
        fun fromLabel(label: String?): RecallEpisodeType {
            val enumValue = RecallEpisodeType.entries.firstOrNull { it.label == label }
            return enumValue ?: NEW_EPISODE_FOR_YOU
        }

        fun fromValue(label: String?): RecallEpisodeType = fromLabel(label)

        // The card states already hold the type; these are the forms the presenters read it in.
        fun fromType(type: RecallEpisodeType): RecallEpisodeType = type

        fun from(type: RecallEpisodeType): RecallEpisodeType = type

        fun categoryOf(type: RecallEpisodeType): RecallEpisodeType = type

        /**
         * NEW_EPISODE_FOR_YOU maps to the plain EPISODE content type. The exhaustive when needs a
         * branch for each new constant.
         */
        fun toContentType(value: RecallEpisodeType): MediaItemType {
            return when (value) {
                NEWS_EPISODE -> MediaItemType.NEWS_EPISODE
                NEW_EPISODE_FOR_YOU -> MediaItemType.EPISODE
            }
        }
    }
}
