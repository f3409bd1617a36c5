package app.graphql.adapters3

import app.di.VideoTrailerRegisterAsSeenV2Mutation.Data
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for the result of registering a video trailer as seen.
object VideoTrailerAdapter : b_2<Data> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("videoTrailerRegisterAsSeenV2")

    override fun a(reader: f_2, customScalarAdapters: w_2): Data {
      var videoTrailerRegisterAsSeenV2: Boolean? = null

      while (true) {
        // Index 0 maps to "videoTrailerRegisterAsSeenV2"; any other result stops reading.
        when (reader.B1(RESPONSE_NAMES)) {
          0 -> videoTrailerRegisterAsSeenV2 = d_2.f.a(reader, customScalarAdapters)
          else -> break
        }
      }

      // The flag is required; if it was never read, !! throws NullPointerException instead of
      // defaulting to false.
      return Data(videoTrailerRegisterAsSeenV2 = videoTrailerRegisterAsSeenV2!!)
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: Data
    ) {
      writer.C0("videoTrailerRegisterAsSeenV2")
      d_2.f.b(writer, customScalarAdapters, value.videoTrailerRegisterAsSeenV2)
    }
}
