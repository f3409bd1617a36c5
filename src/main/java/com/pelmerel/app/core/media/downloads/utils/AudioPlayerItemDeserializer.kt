/*
 * Turns JSON into the concrete AudioPlayerItem subclass named by its type field, after repairing
 * the nested streamMedia object in place. deserialize picks the class and calls
 * normalizeStreamMedia to rewrite or drop streamMedia. It then hands the modified object back to
 * the Gson context with the concrete class, so default field mapping fills it.
 */
package com.pelmerel.app.core.media.downloads.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import app.content2.MediaItemType
import java.lang.reflect.Type

class AudioPlayerItemDeserializer : JsonDeserializer<AudioPlayerItem> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        deserializationContext: JsonDeserializationContext
    ): AudioPlayerItem {
        val jsonObject = jsonElement.asJsonObject
        val itemType = jsonObject.getAsJsonPrimitive("type").asString

        // Episode, audiobook and news-episode names map to their item classes; any other type
        // value throws JsonParseException instead of returning an item.
        val clazz = when (itemType) {
            MediaItemType.EPISODE.typeName -> {
                AudioPlayerEpisodeItem::class.java
            }
            MediaItemType.AUDIOBOOK.typeName -> {
                AudioPlayerAudiobookItem::class.java
            }
            MediaItemType.NEWS_EPISODE.typeName -> {
                AudioPlayerNewsEpisodeItem::class.java
            }
            else -> throw JsonParseException("Unsupported AudioPlayerItem type: $itemType")
        }

        normalizeStreamMedia(jsonObject)
        return deserializationContext.deserialize(jsonObject, clazz)
    }

    // Rebuilds a streamMedia object stored with short keys (a, b, c, d) under the full field names.
    private fun normalizeStreamMedia(jsonObject: JsonObject) {
        try {

            // A missing streamMedia counts as complete and is left alone. Only duration, type and
            // url must be present under full names, so imageUrl may be absent.
            val streamMediaElement = jsonObject.getAsJsonObject("streamMedia")
            if (isStreamMediaComplete(streamMediaElement)) {
                return
            }

            // Only b may be missing, which gives a null imageUrl that addProperty stores as JSON
            // null. For example {a:120.5, c:x, d:y} becomes {duration:120.5, imageUrl:null,
            // type:x, url:y}.
            val duration = streamMediaElement.getAsJsonPrimitive("a").asDouble
            val imageUrl = streamMediaElement.getAsJsonPrimitive("b")?.asString
            val type = streamMediaElement.getAsJsonPrimitive("c").asString
            val url = streamMediaElement.getAsJsonPrimitive("d").asString

            val newStreamElement = JsonObject()
            newStreamElement.addProperty("duration", duration)
            newStreamElement.addProperty("imageUrl", imageUrl)
            newStreamElement.addProperty("type", type)
            newStreamElement.addProperty("url", url)

            jsonObject.add("streamMedia", newStreamElement)
        } catch (e: Exception) {
            // Any failure, such as a missing a, c or d, drops streamMedia entirely so deserialize
            // goes on without it, and the error is reported to Crashlytics.
            jsonObject.remove("streamMedia")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun isStreamMediaComplete(streamMedia: JsonObject?): Boolean {
        if (streamMedia == null) {
            return true
        }
        if (!streamMedia.has("duration")) return false
        if (!streamMedia.has("type")) return false
        if (!streamMedia.has("url")) return false
        return true
    }

    companion object
}
