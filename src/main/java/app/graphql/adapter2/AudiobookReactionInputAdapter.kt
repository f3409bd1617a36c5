package app.graphql.adapter2

import app.model3.ReactionAudiobookInput

object AudiobookReactionInputAdapter : f9.b_2<ReactionAudiobookInput> {
  override fun a(reader: j9.f_2, customScalarAdapters: f9.w_2):
      ReactionAudiobookInput {
    // This adapter only writes input, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: j9.g_2,
    customScalarAdapters: f9.w_2,
    value: ReactionAudiobookInput
  ) {
    // All three fields are always written, in this fixed order, with none left out.
    writer.C0("audiobookId")
    f9.d_2.a.b(writer, customScalarAdapters, value.audiobookId)

    writer.C0("emojiId")
    f9.d_2.a.b(writer, customScalarAdapters, value.emojiId)

    writer.C0("reactedAt")
    f9.d_2.b.b(writer, customScalarAdapters, value.reactedAt)
  }
}
