package app.auth.graphql

import app.graphql.adapters5.AccessTokenFragmentAdapter
import app.graphql.auth2.GoogleAuthenticationQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object TokenDataAdapter : b_2<GoogleAuthenticationQuery.Result> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2,
    ): GoogleAuthenticationQuery.Result {
        var typename: String? = null
        while (true) {
            // Only __typename is read in this loop. The fragment's fields are read afterwards by
            // ValueAdapter.
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.n()
        val fragments = ValueAdapter.a(reader, customScalarAdapters)
        // typename!! throws NullPointerException if __typename was absent.
        return GoogleAuthenticationQuery.Result(
            typename = typename!!,
            fragments = fragments,
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GoogleAuthenticationQuery.Result,
    ) {
        // Writes __typename first, then the fragment's fields at the same level, mirroring the
        // read order.
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        ValueAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the single access-token fragment. No field name is written for it, so its fields sit
     * beside __typename in the same object.
     */
    private object ValueAdapter : b_2<GoogleAuthenticationQuery.Result.Fragments> {
        override fun a(
            reader: f_2,
            customScalarAdapters: w_2,
        ): GoogleAuthenticationQuery.Result.Fragments {
            reader.n()
            val accessTokenFragment =
                AccessTokenFragmentAdapter.a(reader, customScalarAdapters)
            return GoogleAuthenticationQuery.Result.Fragments(
                accessTokenFragment = accessTokenFragment,
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: w_2,
            value: GoogleAuthenticationQuery.Result.Fragments,
        ) {
            AccessTokenFragmentAdapter.b(
                writer,
                customScalarAdapters,
                value.accessTokenFragment,
            )
        }
    }
}
