/*
 * Reads and writes one invite-friend JSON object as an InviteFriendFragmentModel.InviteFriend for
 * Apollo. fromJson matches each field name against RESPONSE_NAMES and decodes its value with a
 * scalar adapter or a nested obj() adapter. It constructs the model once no listed name is left.
 * toJson emits the twelve fields in the same order. Only modalImageUrl may be null; the other
 * eleven fields are required.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ReferralInfoAdapter : Adapter<InviteFriendFragmentModel.InviteFriend> {
  /**
   * A name's index here selects the when branch in fromJson; for example, "referrerLink" at index
   * 9 fills _referrerLink. The list and the branches must therefore change together.
   */
  private val RESPONSE_NAMES = listOf(
      "invitedUserTimeDuration",
      "inviterTimeDuration",
      "imageUrl",
      "bannerText",
      "modalImageUrl",
      "modalTitle",
      "modalDescription",
      "modalButton",
      "shareMessage",
      "referrerLink",
      "isBannerVisible",
      "referralCode"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InviteFriendFragmentModel.InviteFriend {
    // These nullable holders record whether a field has been read, and a repeated name overwrites
    // the earlier value.
    var _invitedUserTimeDuration: InviteFriendFragmentModel.InvitedUserTimeDuration? = null
    var _inviterTimeDuration: InviteFriendFragmentModel.InviterTimeDuration? = null
    var _imageUrl: String? = null
    var _bannerText: String? = null
    var _modalImageUrl: String? = null
    var _modalTitle: String? = null
    var _modalDescription: String? = null
    var _modalButton: String? = null
    var _shareMessage: String? = null
    var _referrerLink: String? = null
    var _isBannerVisible: Boolean? = null
    var _referralCode: String? = null
    // The loop ends when selectName returns anything outside 0..11, which leaves any unread field
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // Both duration fields are nested objects. Each is decoded through its own adapter, and
          // obj() handles opening and closing that object.
          _invitedUserTimeDuration = DurationValueAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _inviterTimeDuration = DurationUnitAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        2 -> {
          _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _bannerText = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          // modalImageUrl is the only field read with a nullable adapter, so an explicit JSON null
          // is kept and later passed on without !!.
          _modalImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          _modalTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          _modalDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        7 -> {
          _modalButton = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        8 -> {
          _shareMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        9 -> {
          _referrerLink = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        10 -> {
          _isBannerVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        11 -> {
          _referralCode = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // The !! on eleven fields makes a response that lacks any of them throw NullPointerException
    // here, rather than produce an InviteFriend with gaps.
    return InviteFriendFragmentModel.InviteFriend(
        invitedUserTimeDuration = _invitedUserTimeDuration!!,
        inviterTimeDuration = _inviterTimeDuration!!,
        imageUrl = _imageUrl!!,
        bannerText = _bannerText!!,
        modalImageUrl = _modalImageUrl,
        modalTitle = _modalTitle!!,
        modalDescription = _modalDescription!!,
        modalButton = _modalButton!!,
        shareMessage = _shareMessage!!,
        referrerLink = _referrerLink!!,
        isBannerVisible = _isBannerVisible!!,
        referralCode = _referralCode!!
    )
  }

  /**
   * toJson writes only the inner name/value pairs, in RESPONSE_NAMES order, so the writer must
   * already be inside an object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InviteFriendFragmentModel.InviteFriend,
  ) {
    writer.name("invitedUserTimeDuration")
    DurationValueAdapter.obj().toJson(writer, customScalarAdapters, value.invitedUserTimeDuration)
    writer.name("inviterTimeDuration")
    DurationUnitAdapter.obj().toJson(writer, customScalarAdapters, value.inviterTimeDuration)
    writer.name("imageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("bannerText")
    StringAdapter.toJson(writer, customScalarAdapters, value.bannerText)
    writer.name("modalImageUrl")
    // A null modalImageUrl is written as an explicit JSON null, which fromJson accepts again
    // through the same nullable adapter.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.modalImageUrl)
    writer.name("modalTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.modalTitle)
    writer.name("modalDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.modalDescription)
    writer.name("modalButton")
    StringAdapter.toJson(writer, customScalarAdapters, value.modalButton)
    writer.name("shareMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.shareMessage)
    writer.name("referrerLink")
    StringAdapter.toJson(writer, customScalarAdapters, value.referrerLink)
    writer.name("isBannerVisible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isBannerVisible)
    writer.name("referralCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.referralCode)
  }
}
