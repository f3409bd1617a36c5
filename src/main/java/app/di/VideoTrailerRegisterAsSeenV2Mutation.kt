/*
 * Apollo mutation that marks a video trailer as seen, sending one
 * VideoTrailerRegisterAsSeenV2Input and getting back a single Boolean.
 * VideoTrailerRegisterAsSeenV2MutationAdapter writes the input, and VideoTrailerAdapter reads the
 * response into Data, with MutationType as the root type.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import api.selections.VideoTrailerRegisterAsSeenV2MutationSelections
import app.graphql.adapters3.VideoTrailerAdapter
import app.graphql.adapters3.VideoTrailerRegisterAsSeenV2MutationAdapter
import app.model3.MutationType
import app.model3.VideoTrailerRegisterAsSeenV2Input

data class VideoTrailerRegisterAsSeenV2Mutation(val videoTrailerRegisterAsSeenV2Input: VideoTrailerRegisterAsSeenV2Input) : Mutation<VideoTrailerRegisterAsSeenV2Mutation.Data> {

  companion object {
    /**
     * The variable is named videoTrailerRegisterAsSeenV2Input while the field argument is
     * videoTrailerRegisterAsSeenInput, so the serializer has to write the variable under the
     * former name.
     */
    val document: String = "mutation VideoTrailerRegisterAsSeenV2Mutation(${'$'}videoTrailerRegisterAsSeenV2Input: VideoTrailerRegisterAsSeenV2Input!) { videoTrailerRegisterAsSeenV2(videoTrailerRegisterAsSeenInput: ${'$'}videoTrailerRegisterAsSeenV2Input) }"
  }

  override fun id(): String = "95bf8f6d79c6e0de8f1b735c6d5d4aa526d59ac7489a05a9686345aded08ac15"

  override fun adapter(): Adapter<Data> = VideoTrailerAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = VideoTrailerRegisterAsSeenV2MutationAdapter.toJson(writer, customScalarAdapters, this)

  override fun name(): String = "VideoTrailerRegisterAsSeenV2Mutation"

  override fun document(): String = document

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(VideoTrailerRegisterAsSeenV2MutationSelections.selections()).build()

  /**
   * Holds the Boolean the server returns for the mutation field.
   */
  data class Data(val videoTrailerRegisterAsSeenV2: Boolean) : Mutation.Data
}
