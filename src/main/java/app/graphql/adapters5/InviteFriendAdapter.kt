/*
 * Maps the inviteFriend field of a response to InviteFriendFragmentModel and back. The nested
 * object is handled by ReferralInfoAdapter wrapped in obj(false) and then nullable().
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InviteFriendAdapter : Adapter<InviteFriendFragmentModel> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "inviteFriend",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InviteFriendFragmentModel {
    var inviteFriend: InviteFriendFragmentModel.InviteFriend? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) hands the nested object's fields to ReferralInfoAdapter, and nullable() lets
        // an explicit JSON null through as null.
        0 -> inviteFriend = ReferralInfoAdapter.let { it.obj(false) }.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so the model is still built with a null inviteFriend when the field is
    // absent.
    return InviteFriendFragmentModel(
      inviteFriend = inviteFriend
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InviteFriendFragmentModel,
  ) {
    writer.name("inviteFriend")
    ReferralInfoAdapter.let { it.obj(false) }.nullable().toJson(writer,
        customScalarAdapters, value.inviteFriend)
  }
}
