package app.di

import api.selections.VideoTrailerRegisterAsSeenV2MutationSelections
import app.graphql.adapters3.VideoTrailerAdapter
import app.graphql.adapters3.VideoTrailerRegisterAsSeenV2MutationAdapter
import app.model3.MutationType
import app.model3.VideoTrailerRegisterAsSeenV2Input
import f9.b_2
import f9.d_2
import f9.i0_2
import f9.n_2
import f9.w_2
import j9.g_2

/**
 * Data class, so equality depends only on the input.
 */
data class VideoTrailerRegisterAsSeenV2Mutation(val videoTrailerRegisterAsSeenV2Input: VideoTrailerRegisterAsSeenV2Input) : i0_2<VideoTrailerRegisterAsSeenV2Mutation.Data> {

  companion object {
    /**
     * The declared variable name differs from the field argument name
     * videoTrailerRegisterAsSeenInput; both must stay as written.
     */
    val document: String = "mutation VideoTrailerRegisterAsSeenV2Mutation(${'$'}videoTrailerRegisterAsSeenV2Input: VideoTrailerRegisterAsSeenV2Input!) { videoTrailerRegisterAsSeenV2(videoTrailerRegisterAsSeenInput: ${'$'}videoTrailerRegisterAsSeenV2Input) }"
  }

  override fun id(): String = "95bf8f6d79c6e0de8f1b735c6d5d4aa526d59ac7489a05a9686345aded08ac15"

  override fun a(): b_2<Data> = d_2.d(VideoTrailerAdapter)

  /**
   * Serializes the input variable the document declares as non-null.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2): Unit = VideoTrailerRegisterAsSeenV2MutationAdapter.writeValue(writer, customScalarAdapters, this)

  override fun name(): String = "VideoTrailerRegisterAsSeenV2Mutation"

  override fun c(): String = document

  override fun d(): n_2 = n_2.a_2("data", MutationType.type).e(VideoTrailerRegisterAsSeenV2MutationSelections.selections()).c()

  /**
   * The field has no selection set, so the result is a single Boolean.
   */
  data class Data(val videoTrailerRegisterAsSeenV2: Boolean) : i0_2.a_2
}
