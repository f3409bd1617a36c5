package app.graphql.adapters3

import app.di.PodcastEpisodeAutoRalteTraMutation.Category
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for an entry that only carries a title.
object TitleAdapter : b_2<Category> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("title")

    override fun a(reader: f_2, customScalarAdapters: w_2):
        Category {
      var title: String? = null

      while (true) {
        // Only index 0, "title", is handled; any other result ends the loop.
        when (reader.B1(RESPONSE_NAMES)) {
          0 -> title = d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Category cannot be built without a title: if none was read, !! throws
      // NullPointerException.
      return Category(
            title = title!!
            )
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: Category
    ) {
      writer.C0("title")
      d_2.a.b(writer, customScalarAdapters, value.title)
    }
}
