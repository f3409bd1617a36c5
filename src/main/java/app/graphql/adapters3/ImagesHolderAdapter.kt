package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery.AsPodcast
import app.di.AuthenticationWelcomeImagesQuery.Images
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for a podcast entry with its images.
object ImagesHolderAdapter : b_2<AsPodcast> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "images")

    override fun a(reader: f_2, customScalarAdapters: w_2):
        AsPodcast {
      var typename: String? = null
      var images: Images? = null

      while (true) {
        when (reader.B1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.a(reader, customScalarAdapters)
          // The images object is read through CoverImageUrlAdapter, with the same wrapping b uses
          // to write it.
          1 -> images = d_2.d(CoverImageUrlAdapter, false, 1, null).a(reader, customScalarAdapters)
          else -> break
        }
      }

      // typename and images are both required; a response lacking either makes !! throw
      // NullPointerException.
      return AsPodcast(
            typename = typename!!,
            images = images!!
            )
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: AsPodcast
    ) {
      // "__typename" is written first, matching its position in RESPONSE_NAMES.
      writer.C0("__typename")
      d_2.a.b(writer, customScalarAdapters, value.typename)

      writer.C0("images")
      d_2.d(CoverImageUrlAdapter, false, 1, null).b(writer, customScalarAdapters, value.images)
    }
}
