/*
 * Converts the user profile fragment between JSON and its model. fromJson first reads fourteen
 * plain fields, six of them required and eight nullable. It then rewinds the reader, and
 * ProfileExtrasAdapter reads the same JSON object again once for each of four nested fragments,
 * rewinding before each pass. toJson writes the plain fields and then lets those four fragment
 * adapters write their own fields into the same object. As a result, the profile JSON is visited
 * five times on read.
 */
package app.graphql.adapters5

import app.graphql.adapter2.PayloadAdapter
import app.model3.PaymentPlanType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter : Adapter<UserFragment> {
  /**
   * Positions in this list drive the when in fromJson. For example, "picture" is 12 and
   * "subscriptionPlan" is 13.
   */
  private val FIELD_NAMES = listOf("__typename", "datetime", "firstName", "lastName", "middleName", "displayName", "email", "isRegistered", "id", "originalRegion", "exPremium", "username", "picture", "subscriptionPlan")

  /**
   * After the loop, the reader sits past the fields it consumed, which is why the later fragment
   * reads must rewind first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment {
    var typename: String? = null
    var datetime: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var displayName: String? = null
    var email: String? = null
    var isRegistered: Boolean? = null
    var id: String? = null
    var originalRegion: String? = null
    var exPremium: Boolean? = null
    var username: String? = null
    var picture: UserFragment.Picture? = null
    var subscriptionPlan: PaymentPlanType? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The required fields use the non-nullable adapters: __typename, datetime, displayName,
        // isRegistered, id and exPremium. The rest accept JSON null.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> datetime = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> middleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> isRegistered = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> originalRegion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> exPremium = BooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null for picture gives null. Otherwise obj() has PictureAdapter read the nested
        // object between beginObject and endObject.
        12 -> picture = PictureAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // PayloadAdapter turns the value into a PaymentPlanType, and nullable() lets a JSON null
        // through as null.
        13 -> subscriptionPlan = PayloadAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind() returns the reader to the start of the current object, so the fragment adapters can
    // reread fields this loop has already consumed.
    reader.rewind()
    val fragments = ProfileExtrasAdapter.fromJson(reader, customScalarAdapters)
    // Only the six required fields use !!, so a missing firstName, email or picture leaves that
    // property null and does not throw.
    return UserFragment(
      __typename = typename!!,
      datetime = datetime!!,
      firstName = firstName,
      lastName = lastName,
      middleName = middleName,
      displayName = displayName!!,
      email = email,
      isRegistered = isRegistered!!,
      id = id!!,
      originalRegion = originalRegion,
      exPremium = exPremium!!,
      username = username,
      picture = picture,
      subscriptionPlan = subscriptionPlan,
      fragments = fragments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("datetime")
    StringAdapter.toJson(writer, customScalarAdapters, value.datetime)

    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("middleName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleName)

    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("isRegistered")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRegistered)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("originalRegion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalRegion)

    writer.name("exPremium")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.exPremium)

    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

    writer.name("picture")
    PictureAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.picture)

    writer.name("subscriptionPlan")
    PayloadAdapter.nullable().toJson(writer, customScalarAdapters, value.subscriptionPlan)

    // The fragment fields are written into the same object right after subscriptionPlan, with no
    // name of their own, which mirrors how fromJson reads them from that object.
    ProfileExtrasAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  /**
   * Holds no field list of its own. It only runs the four fragment adapters over the object the
   * outer adapter is reading or writing.
   */
  private object ProfileExtrasAdapter : Adapter<UserFragment.UserFragments> {

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): UserFragment.UserFragments {
      // Each fragment adapter consumes fields as it reads, so the reader is rewound before every
      // one of the four passes, not just the first.
      reader.rewind()
      val regionMetadataFragment = RegionMetadataAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val inviteFriendFragment = InviteFriendAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userSubscriptionPlanFragment = SubscriptionAdapter2.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userSegmentFragment = ClipAdapter.fromJson(reader, customScalarAdapters)
      // The four fragments are kept as separate values, so each one holds only what its own
      // adapter picked out of the shared object.
      return UserFragment.UserFragments(
        regionMetadataFragment = regionMetadataFragment,
        inviteFriendFragment = inviteFriendFragment,
        userSubscriptionPlanFragment = userSubscriptionPlanFragment,
        userSegmentFragment = userSegmentFragment
      )
    }

    /**
     * Writes the fragments in the same order fromJson reads them, each one adding its fields to
     * the object the caller has open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserFragment.UserFragments,
    ) {
      RegionMetadataAdapter.toJson(writer, customScalarAdapters, value.regionMetadataFragment)
      InviteFriendAdapter.toJson(writer, customScalarAdapters, value.inviteFriendFragment)
      SubscriptionAdapter2.toJson(writer, customScalarAdapters, value.userSubscriptionPlanFragment)
      ClipAdapter.toJson(writer, customScalarAdapters, value.userSegmentFragment)
    }
  }
}
