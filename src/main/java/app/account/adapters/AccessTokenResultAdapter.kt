package app.account.adapters

import app.auth.EmailRegistrationMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object AccessTokenResultAdapter : b_2<EmailRegistrationMutation.Data> {
  private val KEYS = listOf("accessToken")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      EmailRegistrationMutation.Data {
    var _accessToken0: EmailRegistrationMutation.AccessToken? = null
    while(true) {
      when (reader.B1(KEYS)) {
        // Reading and writing both use the same d_2.c(ResultAdapter, true) wrapping, so the two
        // directions stay symmetric.
        0 -> _accessToken0 = d_2.c(ResultAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when no "accessToken" key was read.
    return EmailRegistrationMutation.Data(
      accessToken = _accessToken0!!
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: EmailRegistrationMutation.Data,
  ) {
    writer.C0("accessToken")
    d_2.c(ResultAdapter, true).b(writer, customScalarAdapters, value.accessToken)
  }
}
