package app.graphql.adapters3

import app.di.PodcastEpisodeAutoRalteTraMutation.Data
import app.di.PodcastEpisodeAutoRalteTraMutation.Episode
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for the data of the episode auto-mark-as-played mutation.
object EpisodeHolderAdapter : b_2<Data> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("episode")

    override fun a(reader: f_2, customScalarAdapters: w_2): Data {
      var episode: Episode? = null

      while (true) {
        when (reader.B1(RESPONSE_NAMES)) {
          // The episode object is read through PodcastAdapter2, with the same wrapping that b uses
          // when writing it.
          0 -> episode = d_2.d(PodcastAdapter2, false, 1, null).a(reader, customScalarAdapters)
          else -> break
        }
      }

      // An episode is mandatory; without one, !! throws NullPointerException rather than yielding
      // an empty Data.
      return Data(
            episode = episode!!
            )
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: Data
    ) {
      writer.C0("episode")
      d_2.d(PodcastAdapter2, false, 1, null).b(writer, customScalarAdapters, value.episode)
    }
}
