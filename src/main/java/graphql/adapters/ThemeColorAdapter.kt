package graphql.adapters

import app.homefeed3.HomeFeedQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ThemeColorAdapter : b_2<HomeFeedQuery.NewsEpisodeImage> {
  override fun a(reader: f_2, customScalarAdapters: w_2):
      HomeFeedQuery.NewsEpisodeImage {
    var mainColor: String? = null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> mainColor = d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing mainColor key leaves the value null rather than failing.
    return HomeFeedQuery.NewsEpisodeImage(
      mainColor = mainColor
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2,
      value: HomeFeedQuery.NewsEpisodeImage) {
    writer.C0("mainColor")
    d_2.i.b(writer, customScalarAdapters,
        value.mainColor)
  }

  private val RESPONSE_NAMES: List<String> = listOf("mainColor")
}
