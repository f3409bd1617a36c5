package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object InviteFriendAdapter : Adapter<InviteFriendFragmentModel> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "inviteFriend",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InviteFriendFragmentModel {
    var inviteFriend: InviteFriendFragmentModel.InviteFriend? = null

    // Branch indices follow RESPONSE_NAMES order; reordering the list without the branches
    // misroutes fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> inviteFriend = Adapters.b(ReferralInfoAdapter.let { Adapters.d(it, false) }).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // inviteFriend stays null if the field never appears; unlike required fields elsewhere, there
    // is no !! check.
    return InviteFriendFragmentModel(
      inviteFriend = inviteFriend
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InviteFriendFragmentModel,
  ) {
    // Uses the same adapter chain as fromJson so written output reads back.
    writer.C0("inviteFriend")
    Adapters.b(ReferralInfoAdapter.let { Adapters.d(it, false) }).toJson(writer,
        customScalarAdapters, value.inviteFriend)
  }
}
