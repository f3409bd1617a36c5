package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery.AsAudiobook
import app.di.AuthenticationWelcomeImagesQuery.CoverImage
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for an audiobook entry with its cover image.
object CoverImageHolderAdapter : b_2<AsAudiobook> {
    /**
     * "__typename" is read as an ordinary required string, alongside the cover image.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "coverImage")

    override fun a(reader: f_2, customScalarAdapters: w_2):
        AsAudiobook {
      var typename: String? = null
      var coverImage: CoverImage? = null

      while (true) {
        when (reader.B1(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.a(reader, customScalarAdapters)
          // The cover image is read through UrlAdapter, wrapped the same way as when b writes it.
          1 -> coverImage = d_2.d(UrlAdapter, false, 1, null).a(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; either one missing makes !! throw NullPointerException.
      return AsAudiobook(
            typename = typename!!,
            coverImage = coverImage!!
            )
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: AsAudiobook
    ) {
      writer.C0("__typename")
      d_2.a.b(writer, customScalarAdapters, value.typename)

      writer.C0("coverImage")
      d_2.d(UrlAdapter, false, 1, null).b(writer, customScalarAdapters, value.coverImage)
    }
}
