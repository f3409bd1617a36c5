package graphql.adapters

import app.homefeed3.HomeFeedQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ImageHolderAdapter : b_2<HomeFeedQuery.Episode> {
  override fun a(reader: f_2, customScalarAdapters: w_2):
      HomeFeedQuery.Episode {
    var image: HomeFeedQuery.NewsEpisodeImage? = null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> image = d_2.d(ThemeColorAdapter).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // image is required and throws NullPointerException if absent, although its mainColor may
    // still be null.
    return HomeFeedQuery.Episode(
      image = image!!
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2,
      value: HomeFeedQuery.Episode) {
    writer.C0("image")
    d_2.d(ThemeColorAdapter).b(writer, customScalarAdapters, value.image)
  }

  private val RESPONSE_NAMES: List<String> = listOf("image")
}
