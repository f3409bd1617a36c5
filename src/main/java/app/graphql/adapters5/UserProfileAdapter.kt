package app.graphql.adapters5

/**
 * Adapter for UserFragment. It reads the fields it owns, then rewinds and parses the same JSON
 * object again into the nested fragments.
 */
object UserProfileAdapter : Adapter<UserFragment> {
  /**
   * selectName returns a position in this list, and each position must match its branch in
   * fromJson. Reordering the list without renumbering the branches assigns values to the wrong
   * variables.
   */
  private val FIELD_NAMES = listOf("__typename", "datetime", "firstName", "lastName", "middleName", "displayName", "email", "isRegistered", "id", "originalRegion", "exPremium", "username", "picture", "subscriptionPlan")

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
    var picture: UserFragment.Picture2? = null
    var subscriptionPlan: PaymentPlanType? = null
    // Any result outside 0..13 ends the loop, so the object's fields may arrive in any order.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> datetime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> middleName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> isRegistered = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> originalRegion = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> exPremium = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> picture = Adapters.nullable(Adapters.obj(PictureAdapter)).fromJson(reader, customScalarAdapters)
        13 -> subscriptionPlan = Adapters.nullable(PaymentPlanTypeAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop above has already consumed the object's fields. Rewinding lets ProfileExtrasAdapter
    // read them again from the start.
    reader.rewind()
    val fragments = ProfileExtrasAdapter.fromJson(reader, customScalarAdapters)
    // Each `!!` throws NullPointerException when a required field was absent. The nullable fields
    // stay null when missing.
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("datetime")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.datetime)

    writer.name("firstName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("middleName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleName)

    writer.name("displayName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

    writer.name("email")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("isRegistered")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isRegistered)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("originalRegion")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalRegion)

    writer.name("exPremium")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.exPremium)

    writer.name("username")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

    writer.name("picture")
    Adapters.nullable(Adapters.obj(PictureAdapter)).toJson(writer, customScalarAdapters, value.picture)

    writer.name("subscriptionPlan")
    Adapters.nullable(PaymentPlanTypeAdapter).toJson(writer, customScalarAdapters, value.subscriptionPlan)

    // The fragment adapters write no name of their own. Their fields go into this same object
    // after the fields above.
    ProfileExtrasAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  /**
   * Builds UserFragments from the same JSON object the outer adapter read. Each nested adapter
   * consumes the whole object.
   */
  private object ProfileExtrasAdapter : Adapter<UserFragment.UserFragments> {

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): UserFragment.UserFragments {
      // Each nested adapter reads to the end of the object. Every call therefore needs a rewind
      // before it, or it would see no fields.
      reader.rewind()
      val regionMetadataFragment = RegionMetadataAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val inviteFriendFragment = InviteFriendAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userSubscriptionPlanFragment = SubscriptionAdapter2.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val userSegmentFragment = ClipAdapter.fromJson(reader, customScalarAdapters)
      return UserFragment.UserFragments(
        regionMetadataFragment = regionMetadataFragment,
        inviteFriendFragment = inviteFriendFragment,
        userSubscriptionPlanFragment = userSubscriptionPlanFragment,
        userSegmentFragment = userSegmentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserFragment.UserFragments,
    ) {
      // Each call adds its fragment's fields to the current object, so duplicate names across
      // fragments are written more than once.
      RegionMetadataAdapter.toJson(writer, customScalarAdapters, value.regionMetadataFragment)
      InviteFriendAdapter.toJson(writer, customScalarAdapters, value.inviteFriendFragment)
      SubscriptionAdapter2.toJson(writer, customScalarAdapters, value.userSubscriptionPlanFragment)
      ClipAdapter.toJson(writer, customScalarAdapters, value.userSegmentFragment)
    }
  }
}
