package app.auth.graphql

import app.graphql.auth2.GoogleAuthenticationQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ResultWrapperAdapter : b_2<GoogleAuthenticationQuery.Data> {
    private val RESPONSE_NAMES = listOf("result")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2,
    ): GoogleAuthenticationQuery.Data {
        var result: GoogleAuthenticationQuery.Result? = null
        // Reads fields until the reader reports a name outside RESPONSE_NAMES. Index 0 is
        // "result".
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 ->
                    result =
                        d_2
                            .c(TokenDataAdapter, true)
                            .a(reader, customScalarAdapters)

                else -> break
            }
        }
        // result!! throws NullPointerException when the response carried no "result" field.
        return GoogleAuthenticationQuery.Data(
            result = result!!,
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GoogleAuthenticationQuery.Data,
    ) {
        writer.C0("result")
        d_2
            .c(TokenDataAdapter, true)
            .b(writer, customScalarAdapters, value.result)
    }
}
