package app.chat2

import android.os.Bundle
import app.messagedocument.MessageDocumentContentPayload

/**
 * Maps from content payload to a bundle of data.
 */
object ContentBundleMapper {

    /**
     * Converts a MessageDocumentContentPayload to a Bundle to launch an audiobook.
     * @return A Bundle containing the content's ID and type.
     */
    fun MessageDocumentContentPayload.toAudiobookBundle(): Bundle {
        // The audiobook bundle carries only the id and the type tag. The podcast bundle uses the
        // same two keys, so only the "type" value tells them apart.
        return Bundle().apply {
            putString("id", resourceId)
            putString("type", "AUDIOBOOK")
        }
    }

    /**
     * Converts a MessageDocumentContentPayload to a Bundle to launch a podcast.
     * @return A Bundle containing the content's ID, cover image URL, author name and type.
     */
    fun MessageDocumentContentPayload.toPodcastBundle(): Bundle {
        return Bundle().apply {
            putString("id", resourceId)
            // Unlike the audiobook bundle, the podcast bundle also passes the cover image and
            // author under their own keys.
            putString("coverImageUrl", imageUrl)
            putString("authorName", author)
            putString("type", "PODCAST")
        }

    }
}
