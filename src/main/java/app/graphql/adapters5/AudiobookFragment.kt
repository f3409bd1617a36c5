/*
 * Holds one audiobook's fetched data as an immutable Apollo fragment result: its audio source,
 * identity, listener state, title, images, authors, description and access level. Each nested type
 * wraps one group of those fields. Every type defines equals, hashCode and toString by hand, field
 * by field, so two results built from the same values compare equal and hash alike. Equality
 * nests: the outer equals calls each nested equals, and UserProgress sits inside
 * AudiobookUserState.
 */
package app.graphql.adapters5

import app.model3.ContentAccessLevel
import com.apollographql.apollo3.api.Fragment

/**
 * Implements Fragment.Data, the Apollo marker type for fragment results. Every top-level property
 * is non-null; nullability appears only inside the nested types.
 */
class AudiobookFragment(
    val audiobookAudio: AudiobookAudio,
    val audiobookId: String,
    val audiobookUserState: AudiobookUserState,
    val audiobookTitle: String,
    val audiobookCoverImage: AudiobookCoverImage,
    val audiobookArtworkImage: AudiobookArtworkImage,
    val audiobookAuthorNames: List<String>,
    val audiobookDescription: String,
    val audiobookAccessLevel: ContentAccessLevel,
): Fragment.Data {
    /**
     * Listener-specific state. A null userProgress equals only another null userProgress.
     */
    class AudiobookUserState(
        val isAddedToLibrary: Boolean,
        val userProgress: UserProgress?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudiobookUserState) return false
            if (isAddedToLibrary != other.isAddedToLibrary) return false
            if (userProgress != other.userProgress) return false
            return true
        }

        /**
         * Starts from the Boolean hash and folds in userProgress with the usual 31 multiplier. A
         * null userProgress hashes to 0 through Kotlin's nullable hashCode, so isAddedToLibrary =
         * true with no progress gives 31 * 1231 + 0 = 38161.
         */
        override fun hashCode(): Int {
            var result = isAddedToLibrary.hashCode()
            result = 31 * result + userProgress.hashCode()
            return result
        }

        override fun toString(): String {
            return "AudiobookUserState(isAddedToLibrary=$isAddedToLibrary, userProgress=$userProgress)"
        }
    }

    /**
     * Playback progress. progress and lastListenDatetime may be null, while listenTime is
     * required.
     */
    class UserProgress(
        val progress: Double?,
        val listenTime: Double,
        val lastListenDatetime: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserProgress) return false
            // Casting to Any? compares the boxed Double with equals instead of IEEE ==. As a
            // result, NaN matches NaN and 0.0 differs from -0.0, which keeps equality in line with
            // hashCode.
            if ((progress as Any?) != other.progress) return false
            // compareTo applies the same total order to the non-null listenTime, for the same
            // reason.
            if (listenTime.compareTo(other.listenTime) != 0) return false
            if (lastListenDatetime != other.lastListenDatetime) return false
            return true
        }

        /**
         * A null progress or lastListenDatetime contributes 0 before the next multiply by 31.
         */
        override fun hashCode(): Int {
            var result = progress.hashCode()
            result = 31 * result + listenTime.hashCode()
            result = 31 * result + lastListenDatetime.hashCode()
            return result
        }

        override fun toString(): String {
            return "UserProgress(progress=$progress, listenTime=$listenTime, lastListenDatetime=$lastListenDatetime)"
        }
    }

    /**
     * hlsUrl is optional. duration is an Int whose unit this code does not fix.
     */
    class AudiobookAudio(
        val url: String,
        val hlsUrl: String?,
        val duration: Int,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudiobookAudio) return false
            if (url != other.url) return false
            if (hlsUrl != other.hlsUrl) return false
            if (duration != other.duration) return false
            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + hlsUrl.hashCode()
            result = 31 * result + duration.hashCode()
            return result
        }

        override fun toString(): String {
            return "AudiobookAudio(url=$url, hlsUrl=$hlsUrl, duration=$duration)"
        }
    }

    class AudiobookCoverImage(
        val url: String,
        val mainColor: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudiobookCoverImage) return false
            if (url != other.url) return false
            if (mainColor != other.mainColor) return false
            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + mainColor.hashCode()
            return result
        }

        override fun toString(): String {
            return "AudiobookCoverImage(url=$url, mainColor=$mainColor)"
        }
    }

    /**
     * This is a single-field wrapper, so its hashCode is just the url's hash, and two images are
     * equal exactly when their urls are.
     */
    class AudiobookArtworkImage(
        val url: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudiobookArtworkImage) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "AudiobookArtworkImage(url=$url)"
        }
    }

    /**
     * Compares the nine properties in declaration order and stops at the first mismatch. Nested
     * objects are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudiobookFragment) return false
        if (audiobookAudio != other.audiobookAudio) return false
        if (audiobookId != other.audiobookId) return false
        if (audiobookUserState != other.audiobookUserState) return false
        if (audiobookTitle != other.audiobookTitle) return false
        if (audiobookCoverImage != other.audiobookCoverImage) return false
        if (audiobookArtworkImage != other.audiobookArtworkImage) return false
        // List equality is element-wise and order-sensitive, so the same authors in a different
        // order make the fragments unequal.
        if (audiobookAuthorNames != other.audiobookAuthorNames) return false
        if (audiobookDescription != other.audiobookDescription) return false
        if (audiobookAccessLevel != other.audiobookAccessLevel) return false
        return true
    }

    /**
     * Folds the same nine properties in the same order as equals, so equal fragments always hash
     * alike. Changing a property means updating equals, hashCode and toString together.
     */
    override fun hashCode(): Int {
        var result = audiobookAudio.hashCode()
        result = 31 * result + audiobookId.hashCode()
        result = 31 * result + audiobookUserState.hashCode()
        result = 31 * result + audiobookTitle.hashCode()
        result = 31 * result + audiobookCoverImage.hashCode()
        result = 31 * result + audiobookArtworkImage.hashCode()
        result = 31 * result + audiobookAuthorNames.hashCode()
        result = 31 * result + audiobookDescription.hashCode()
        result = 31 * result + audiobookAccessLevel.hashCode()
        return result
    }

    /**
     * Prints every property, with nested objects rendered by their own toString, so the output
     * grows with the description and author list.
     */
    override fun toString(): String {
        return "AudiobookGraphqlFragment(audiobookAudio=$audiobookAudio, audiobookId=$audiobookId, audiobookUserState=$audiobookUserState, audiobookTitle=$audiobookTitle, audiobookCoverImage=$audiobookCoverImage, audiobookArtworkImage=$audiobookArtworkImage, audiobookAuthorNames=$audiobookAuthorNames, audiobookDescription=$audiobookDescription, audiobookAccessLevel=$audiobookAccessLevel)"
    }
}
