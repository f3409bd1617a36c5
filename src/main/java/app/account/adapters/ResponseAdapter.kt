package app.account.adapters

import app.auth.EmailAuthenticationQuery
import app.graphql.adapters5.AccessTokenFragmentAdapter
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * An access token is read and written as "__typename" followed by the access-token fragment fields
 * of the same object.
 */
object ResponseAdapter : b_2<EmailAuthenticationQuery.AccessToken> {
  private val RESPONSE_KEYS = listOf("__typename")

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): EmailAuthenticationQuery.AccessToken {
    var typename: String? = null
    // Loops until B1 returns anything other than 0, which is the index of "__typename" in
    // RESPONSE_KEYS.
    while (true) {
      when (reader.B1(RESPONSE_KEYS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.n()
    val fragments = FragmentAdapter.a(reader, customScalarAdapters)
    // Throws NullPointerException when no "__typename" was read.
    return EmailAuthenticationQuery.AccessToken(
      typename!!,
      fragments
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: EmailAuthenticationQuery.AccessToken,
  ) {
    // The write order mirrors the read: "__typename" first, then the fragment fields.
    writer.C0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentAdapter.b(writer, customScalarAdapters, value.fragments)
  }

  private object FragmentAdapter : b_2<EmailAuthenticationQuery.AccessToken.Fragments> {
    override fun a(
      reader: f_2,
      customScalarAdapters: w_2,
    ): EmailAuthenticationQuery.AccessToken.Fragments {
      reader.n()
      val accessTokenFragment = AccessTokenFragmentAdapter.a(reader, customScalarAdapters)
      return EmailAuthenticationQuery.AccessToken.Fragments(
        accessTokenFragment = accessTokenFragment
      )
    }

    override fun b(
      writer: g_2,
      customScalarAdapters: w_2,
      value: EmailAuthenticationQuery.AccessToken.Fragments,
    ) {
      AccessTokenFragmentAdapter.b(
        writer,
        customScalarAdapters,
        value.accessTokenFragment
      )
    }
  }
}
