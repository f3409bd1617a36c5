/*
 * Sends the videoTrailerRegisterAsSeenV2Input variable of VideoTrailerRegisterAsSeenV2Mutation.
 * The outer adapter writes the variable's name and hands the value to the private InputAdapter
 * through obj(), which adds the object braces. InputAdapter then writes podcastId and videoId as
 * strings. Both levels refuse to read from JSON.
 */
package app.graphql.adapters3

import app.di.VideoTrailerRegisterAsSeenV2Mutation
import app.model3.VideoTrailerRegisterAsSeenV2Input
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the one variable of VideoTrailerRegisterAsSeenV2Mutation, an input object. It is only
 * sent, never parsed, so fromJson always throws.
 */
object VideoTrailerRegisterAsSeenV2MutationAdapter : Adapter<VideoTrailerRegisterAsSeenV2Mutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoTrailerRegisterAsSeenV2Mutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * obj() is what turns InputAdapter's bare pairs into a nested JSON object under this name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoTrailerRegisterAsSeenV2Mutation) {
    writer.name("videoTrailerRegisterAsSeenV2Input")
    InputAdapter.obj().toJson(writer, customScalarAdapters, value.videoTrailerRegisterAsSeenV2Input)
  }

  /**
   * It is reached only through obj() in this file, which opens and closes the object around its
   * fields.
   */
  private object InputAdapter : Adapter<VideoTrailerRegisterAsSeenV2Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoTrailerRegisterAsSeenV2Input {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Both ids go through StringAdapter, so they are non-null, and they are written in fixed
     * order: podcastId, then videoId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoTrailerRegisterAsSeenV2Input) {
      writer.name("podcastId")
      StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
      writer.name("videoId")
      StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
    }
  }
}
