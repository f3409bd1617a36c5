package app.graphql.adapters3

import app.di.AudiobookRalteTraMutation.UserState
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// JSON adapter for the user state returned by the mark-as-played mutation.
object IsMarkedAsPlayedAdapter2 : b_2<UserState> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("isMarkedAsPlayed")

    override fun a(reader: f_2, customScalarAdapters: w_2):
        UserState {
      var isMarkedAsPlayed: Boolean? = null

      while (true) {
        // Index 0 is the position of "isMarkedAsPlayed" in RESPONSE_NAMES; any other result ends
        // the loop.
        when (reader.B1(RESPONSE_NAMES)) {
          0 -> isMarkedAsPlayed = d_2.f.a(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if the field never appeared, since UserState takes a non-null
      // value.
      return UserState(isMarkedAsPlayed = isMarkedAsPlayed!!)
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: UserState
    ) {
      writer.C0("isMarkedAsPlayed")
      d_2.f.b(writer, customScalarAdapters, value.isMarkedAsPlayed)
    }
}
