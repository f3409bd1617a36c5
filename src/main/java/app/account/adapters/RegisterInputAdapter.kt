package app.account.adapters

import app.auth.EmailRegistrationMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object RegisterInputAdapter : b_2<EmailRegistrationMutation> {
  override fun a(reader: f_2, customScalarAdapters: w_2):
      EmailRegistrationMutation {
    // This type is write-only, so reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: EmailRegistrationMutation,
  ) {
    // All six fields are written every time, in this order. This includes preregisterId, which
    // SignUpInputAdapter writes only conditionally.
    writer.C0("email")
    d_2.a.b(writer, customScalarAdapters, value.email)
    writer.C0("name")
    d_2.a.b(writer, customScalarAdapters, value.name)
    writer.C0("password")
    d_2.a.b(writer, customScalarAdapters, value.password)
    writer.C0("countryCode")
    d_2.a.b(writer, customScalarAdapters, value.countryCode)
    writer.C0("preregisterId")
    d_2.a.b(writer, customScalarAdapters, value.preregisterId)
    writer.C0("currentCountry")
    d_2.a.b(writer, customScalarAdapters, value.currentCountry)
  }
}
