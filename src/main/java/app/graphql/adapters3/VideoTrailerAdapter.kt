/*
 * Converts the Data of VideoTrailerRegisterAsSeenV2Mutation between JSON and Data. The data is a
 * single required Boolean named after the mutation field "videoTrailerRegisterAsSeenV2".
 */
package app.graphql.adapters3

import app.di.VideoTrailerRegisterAsSeenV2Mutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// JSON adapter for the result of registering a video trailer as seen.
object VideoTrailerAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("videoTrailerRegisterAsSeenV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var videoTrailerRegisterAsSeenV2: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Boolean is read directly from the top-level field, with no nested object or obj()
          // wrapper.
          0 -> videoTrailerRegisterAsSeenV2 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking the field leaves the variable null, and !! throws instead of treating
      // it as false.
      return Data(videoTrailerRegisterAsSeenV2 = videoTrailerRegisterAsSeenV2!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data
    ) {
      // toJson writes the field under the same name it reads, so fromJson can read the output
      // back.
      writer.name("videoTrailerRegisterAsSeenV2")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.videoTrailerRegisterAsSeenV2)
    }
}
