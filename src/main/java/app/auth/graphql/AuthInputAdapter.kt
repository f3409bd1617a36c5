package app.auth.graphql

import app.graphql.auth2.GoogleAuthenticationQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object AuthInputAdapter : b_2<GoogleAuthenticationQuery> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2,
    ): GoogleAuthenticationQuery {
        // This type is only ever written out; reading one always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GoogleAuthenticationQuery,
    ) {
        // All five fields go out in this fixed order, each name followed by its value through the
        // same d_2.a adapter.
        writer.C0("token")
        d_2.a.b(writer, customScalarAdapters, value.token)
        writer.C0("preregisterUserId")
        d_2.a.b(writer, customScalarAdapters, value.preregisterUserId)
        writer.C0("locale")
        d_2.a.b(writer, customScalarAdapters, value.locale)
        writer.C0("countryCode")
        d_2.a.b(writer, customScalarAdapters, value.countryCode)
        writer.C0("currentCountryCode")
        d_2.a.b(writer, customScalarAdapters, value.currentCountryCode)
    }
}
