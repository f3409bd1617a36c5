package app.account.adapters

import app.auth.EmailAuthenticationQuery
import f9.b_2
import f9.d_2
import f9.o0_2
import f9.w_2
import j9.f_2
import j9.g_2

object SignUpInputAdapter : b_2<EmailAuthenticationQuery> {
  override fun a(reader: f_2, customScalarAdapters: w_2):
      EmailAuthenticationQuery {
    // This type is write-only, so reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: EmailAuthenticationQuery,
  ) {
    writer.C0("email")
    d_2.a.b(writer, customScalarAdapters, value.email)
    writer.C0("password")
    d_2.a.b(writer, customScalarAdapters, value.password)
    writer.C0("locale")
    d_2.a.b(writer, customScalarAdapters, value.locale)
    // preregisterId is written only when it is an o0_2.c_2. Otherwise the key is left out
    // entirely.
    if (value.preregisterId is o0_2.c_2) {
      writer.C0("preregisterId")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.preregisterId)
    }
  }
}
