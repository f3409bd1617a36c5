package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery.AsPodcastEpisode
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for a podcast episode entry with its image URL.
object ImageUrlAdapter : b_2<AsPodcastEpisode> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "imageUrl")

    override fun a(reader: f_2, customScalarAdapters: w_2):
        AsPodcastEpisode {
      var typename: String? = null
      var imageUrl: String? = null

      while (true) {
        when (reader.B1(RESPONSE_NAMES)) {
          // Both fields use the same string adapter, so only the index tells them apart.
          0 -> typename = d_2.a.a(reader, customScalarAdapters)
          1 -> imageUrl = d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field may be missing: an absent typename or imageUrl makes !! throw
      // NullPointerException.
      return AsPodcastEpisode(
            typename = typename!!,
            imageUrl = imageUrl!!
            )
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: AsPodcastEpisode
    ) {
      // Keys are written in RESPONSE_NAMES order, with identical literals.
      writer.C0("__typename")
      d_2.a.b(writer, customScalarAdapters, value.typename)

      writer.C0("imageUrl")
      d_2.a.b(writer, customScalarAdapters, value.imageUrl)
    }
}
