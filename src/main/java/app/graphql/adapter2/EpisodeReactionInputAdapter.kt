package app.graphql.adapter2

import app.model3.ReactionPodcastEpisodeInput

object EpisodeReactionInputAdapter : f9.b_2<ReactionPodcastEpisodeInput> {
  override fun a(reader: j9.f_2, customScalarAdapters: f9.w_2):
      ReactionPodcastEpisodeInput {
    // This adapter only writes input, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: j9.g_2,
    customScalarAdapters: f9.w_2,
    value: ReactionPodcastEpisodeInput
  ) {
    // All three fields are always written, in this fixed order, with none left out.
    writer.C0("emojiId")
    f9.d_2.a.b(writer, customScalarAdapters, value.emojiId)

    writer.C0("episodeId")
    f9.d_2.a.b(writer, customScalarAdapters, value.episodeId)

    writer.C0("reactedAt")
    f9.d_2.b.b(writer, customScalarAdapters, value.reactedAt)
  }
}
