package graphql.adapters

import app.homefeed3.HomeFeedQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object PodcastEpisodeAdapter : b_2<HomeFeedQuery.AsNewEpisodeForYou> {
  override fun a(reader: f_2, customScalarAdapters: w_2): HomeFeedQuery.AsNewEpisodeForYou {
    var __typename: String? = null
    var podcastEpisode: HomeFeedQuery.PodcastEpisode? = null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        1 -> podcastEpisode = d_2.c(ImageItemAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. If either key never appeared in the response, the !! throws
    // NullPointerException instead of building a partial object.
    return HomeFeedQuery.AsNewEpisodeForYou(
      __typename = __typename!!,
      podcastEpisode = podcastEpisode!!
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: HomeFeedQuery.AsNewEpisodeForYou) {
    writer.C0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.C0("podcastEpisode")
    d_2.c(ImageItemAdapter, true).b(writer, customScalarAdapters, value.podcastEpisode)

  }

  /**
   * The when branches are numbered by position in this list, so reordering it means renumbering
   * them.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "podcastEpisode")
}
