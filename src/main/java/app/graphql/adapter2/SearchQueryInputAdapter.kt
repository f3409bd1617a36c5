package app.graphql.adapter2

import f9.o0_2
import app.model3.SearchInput

object SearchQueryInputAdapter : f9.b_2<SearchInput> {
  override fun a(reader: j9.f_2, customScalarAdapters: f9.w_2):
      SearchInput {
    // This adapter only writes input, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: j9.g_2,
    customScalarAdapters: f9.w_2,
    value: SearchInput
  ) {
    writer.C0("query")
    // query is always written; the three fields below may be omitted.
    f9.d_2.a.b(writer, customScalarAdapters, value.query)
    // Only o0_2.c_2 values are written; any other offset, limit or region leaves the key out.
    if (value.offset is o0_2.c_2) {
      writer.C0("offset")
      f9.d_2.e(f9.d_2.k).d(writer, customScalarAdapters, value.offset)
    }

    if (value.limit is o0_2.c_2) {
      writer.C0("limit")
      f9.d_2.e(f9.d_2.k).d(writer, customScalarAdapters, value.limit)
    }

    if (value.region is o0_2.c_2) {
      writer.C0("region")
      f9.d_2.e(f9.d_2.i).d(writer, customScalarAdapters, value.region)
    }
  }
}
