package graphql.adapters

import app.graphql.adapters5.EpisodeSegmentsAdapter
import app.homefeed3.HomeFeedQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object EpisodeAdapter : b_2<HomeFeedQuery.AsNewsEpisode> {
  override fun a(reader: f_2, customScalarAdapters: w_2):
      HomeFeedQuery.AsNewsEpisode {
    var __typename: String? = null
    var episode: HomeFeedQuery.Episode? = null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        1 -> episode = d_2.b(d_2.d(ImageHolderAdapter)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind so the fragment fields are read from the same object
    reader.n()
    // Fragment fields sit in the same object as __typename and episode, so they can only be read
    // after the named-field loop has finished.
    val fragments = EpisodeFragmentAdapter.a(reader, customScalarAdapters)
    // Only __typename is required here. A missing episode stays null.
    return HomeFeedQuery.AsNewsEpisode(
      __typename = __typename!!,
      episode = episode,
      fragments = fragments
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2,
      value: HomeFeedQuery.AsNewsEpisode) {
    writer.C0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.C0("episode")
    d_2.b(d_2.d(ImageHolderAdapter)).b(writer, customScalarAdapters,
        value.episode)
    // The fragment is written with no key of its own, so its fields land beside __typename and
    // episode, which is how a reads them back.
    EpisodeFragmentAdapter.b(writer, customScalarAdapters, value.fragments)
  }

  private object EpisodeFragmentAdapter : b_2<HomeFeedQuery.AsNewsEpisode.NewsEpisodeFragments> {
    override fun a(reader: f_2, customScalarAdapters: w_2):
        HomeFeedQuery.AsNewsEpisode.NewsEpisodeFragments {
      // This rewinds again so the fragment reads from the start of the object, whichever caller
      // reached it.
      reader.n()
      return HomeFeedQuery.AsNewsEpisode.NewsEpisodeFragments(
        newsEpisodeBase = EpisodeSegmentsAdapter.a(reader, customScalarAdapters)
      )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2,
        value: HomeFeedQuery.AsNewsEpisode.NewsEpisodeFragments) {
      EpisodeSegmentsAdapter.b(writer, customScalarAdapters, value.newsEpisodeBase)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "episode")
}
