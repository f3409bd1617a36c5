package app.graphql.adapters4

import app.reflect.ReflectQuery.Video
import f9.Adapter
import f9.CustomScalarAdapters
import f9.IntAdapter
import f9.StringAdapter
import j9.JsonReader
import j9.JsonWriter

object VideoAdapter : Adapter<Video> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video {
        var __typename: String? = null
        var duration: Int? = null
        var videoUrl: String? = null
        var imageUrl: String? = null

        // selectName gives the current key's index in RESPONSE_NAMES. Any index without a branch
        // ends reading.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each !! throws NullPointerException if its field never appeared. All four fields are
        // therefore required.
        return Video(
          __typename = __typename!!,
          duration = duration!!,
          videoUrl = videoUrl!!,
          imageUrl = imageUrl!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Video,
    ) {
        // Fields are written in RESPONSE_NAMES order.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("videoUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }

    /**
     * The list order fixes each key's index in fromJson. Reordering it without the when branches
     * stores values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "duration", "videoUrl", "imageUrl")
}
