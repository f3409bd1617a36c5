/*
 * Reads and writes the accessToken object of EmailAuthenticationQuery, which carries a __typename
 * plus the fields owned by AccessTokenFragment. Parsing takes two passes over the same object. The
 * first pass picks up __typename, and then the reader is rewound so FragmentAdapter, which rewinds
 * again, lets AccessTokenFragmentAdapter read from the object's start. Writing emits __typename
 * and lets the fragment adapter append its fields to that same object.
 */
package app.account.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.auth.EmailAuthenticationQuery
import app.graphql.adapters5.AccessTokenFragmentAdapter

object ResponseAdapter : Adapter<EmailAuthenticationQuery.AccessToken> {
  private val RESPONSE_KEYS = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EmailAuthenticationQuery.AccessToken {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop above has consumed field names, so the reader is reset to the start of the object.
    // Without this, the fragment adapter would begin mid-object and miss fields.
    reader.rewind()
    val fragments = FragmentAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws when the object carried no __typename key.
    return EmailAuthenticationQuery.AccessToken(
      typename!!,
      fragments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmailAuthenticationQuery.AccessToken,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the object the caller opened, with no nested object.
    // ResponseAdapter is wrapped by obj(true) in AccessTokenInputAdapter.
    FragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object FragmentAdapter : Adapter<EmailAuthenticationQuery.AccessToken.Fragments> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmailAuthenticationQuery.AccessToken.Fragments {
      // Rewinding again means the fragment read starts at the object's beginning however far the
      // reader has advanced before this call.
      reader.rewind()
      val accessTokenFragment = AccessTokenFragmentAdapter.fromJson(reader, customScalarAdapters)
      return EmailAuthenticationQuery.AccessToken.Fragments(
        accessTokenFragment = accessTokenFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmailAuthenticationQuery.AccessToken.Fragments,
    ) {
      AccessTokenFragmentAdapter.toJson(
        writer,
        customScalarAdapters,
        value.accessTokenFragment
      )
    }
  }
}
