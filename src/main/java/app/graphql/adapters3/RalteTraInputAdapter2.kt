package app.graphql.adapters3

import app.di.AudiobookRalteTraMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

// Writes the variables of the mark-as-played mutation; it is never read back.
object RalteTraInputAdapter2 : b_2<AudiobookRalteTraMutation> {
    override fun a(reader: f_2, customScalarAdapters: w_2):
        AudiobookRalteTraMutation {
      // Always throws, so these mutation variables can only be written, never read.
      throw IllegalStateException("Input type used in output position")
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      `value`: AudiobookRalteTraMutation
    ) {
      // Both variables are written on every call, audiobookId first.
      writer.C0("audiobookId")
      d_2.a.b(writer, customScalarAdapters, value.audiobookId)

      writer.C0("ralteTra")
      d_2.f.b(writer, customScalarAdapters, value.ralteTra)
    }
}
