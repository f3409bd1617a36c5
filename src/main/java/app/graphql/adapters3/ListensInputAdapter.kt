package app.graphql.adapters3

import app.di.ListenTrackingBatchMutation
import app.graphql.adapter2.AudiobookProgressInputAdapter
import app.graphql.adapter2.EpisodeProgressInputAdapter
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// Writes the variables of the listen tracking mutation; it is never read back.
object ListensInputAdapter : b_2<ListenTrackingBatchMutation> {
    override fun a(reader: f_2, customScalarAdapters: w_2):
        ListenTrackingBatchMutation {
      // Always throws: this mutation's variables are only written, never parsed.
      throw IllegalStateException("Input type used in output position")
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: ListenTrackingBatchMutation
    ) {
      // Both lists are written on every call, audiobook listens before podcast episode listens,
      // each through its own progress input adapter wrapped the same way.
      writer.C0("audiobooksListens")
      d_2.a(d_2.d(AudiobookProgressInputAdapter, false, 1, null)).d(writer, customScalarAdapters,
            value.audiobooksListens)
      writer.C0("podcastEpisodeListens")
      d_2.a(d_2.d(EpisodeProgressInputAdapter, false, 1, null)).d(writer, customScalarAdapters,
            value.podcastEpisodeListens)
    }
}
