/*
 * Models a user profile that crosses the React Native bridge. fromReadableMap builds a profile
 * from a ReadableMap, and the nested InviteFriend type turns itself back into a WritableMap. While
 * parsing, a missing Boolean becomes false and a missing String stays null. EMPTY is one shared
 * profile for when no real profile is at hand.
 */
package app.bridge.model

import app.bridge.WritableMapConvertible
import app.bridge.getBooleanOrNull
import app.bridge.getMapOrNull
import app.bridge.getStringOrNull
import app.di.throwNullValue
import duration.DurationWithUnit
import app.player.state.AccessLevel
import app.player.state.fromApiName
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/**
 * dateTime defaults to "" and regionMetaData, inviteFriend and segment default to null.
 * fromReadableMap passes none of these four, so a parsed profile always carries these defaults.
 */
data class UserProfileEntity(
    val id: String,

    val accessLevel: AccessLevel,

    val isRegistered: Boolean,

    val region: String?,

    val exPremium: Boolean,

    val email: String?,

    val firstName: String?,

    val lastName: String?,

    val username: String?,

    val pictureThumbnailUrl: String?,

    val middleName: String?,

    val displayName: String?,

    val subscription: Subscription?,

    val isPremiumPlusEnabled: Boolean,

    val dateTime: String = "",

    val regionMetaData: RegionMetaData? = null,

    val inviteFriend: InviteFriend? = null,

    val segment: UserSegment? = null,
) {

    data class UserSegment(
        val segment: String?
    )

  /**
   * Every field is non-null, so toWritableMap can put each value directly. Each field goes under a
   * key spelled the same as its property name.
   */
  data class InviteFriend(
      val invitedUserTimeDuration: DurationWithUnit,

      val inviterTimeDuration: DurationWithUnit,

      val imageUrl: String,

      val bannerText: String,

      val modalImageUrl: String,

      val modalTitle: String,

      val modalDescription: String,

      val modalButton: String,

      val shareMessage: String,

      val referrerLink: String,

      val isBannerVisible: Boolean,

      val referralCode: String,
  ) : WritableMapConvertible {
    // The invited user's duration is also sent under the "invitedFriendTimeDuration" key
    override fun toWritableMap(): WritableMap = Arguments.createMap().apply {
      putMap("invitedUserTimeDuration", invitedUserTimeDuration.toWritableMap())
      putMap("invitedFriendTimeDuration", invitedUserTimeDuration.toWritableMap())
      putMap("inviterTimeDuration", inviterTimeDuration.toWritableMap())
      putString("imageUrl", imageUrl)
      putString("bannerText", bannerText)
      putString("modalImageUrl", modalImageUrl)
      putString("modalTitle", modalTitle)
      putString("modalDescription", modalDescription)
      putString("modalButton", modalButton)
      putString("shareMessage", shareMessage)
      putString("referrerLink", referrerLink)
      putBoolean("isBannerVisible", isBannerVisible)
      putString("referralCode", referralCode)
    }
  }

  /**
   * Has no bridge conversion of its own, and fromReadableMap never fills it. A caller must pass it
   * in when building a UserProfileEntity.
   */
  data class RegionMetaData(
      val exclusiveShows: Int,

      val region: String,

      val isPremiumPlusEnabled: Boolean,

      val audiobooksAccessLevel: AccessLevel,

      val suggestionPodcastsPlaylistId: String,

      val suggestionAudiobooksPlaylistId: String,

      val premiumListenLimit: Int
  )

    companion object {
        /**
         * id and region are "" here rather than null. Code that looks for a real profile must
         * check for blank values, not for null.
         */
        val EMPTY = UserProfileEntity(
            id = "",
            accessLevel = AccessLevel.FREE,
            isRegistered = false,
            region = "",
            exPremium = false,
            email = null,
            firstName = null,
            lastName = null,
            username = null,
            pictureThumbnailUrl = null,
            middleName = null,
            displayName = null,
            subscription = null,
            isPremiumPlusEnabled = false,
        )

        /**
         * Returns the same EMPTY instance on every call, never a fresh object.
         */
        fun getEmpty(): UserProfileEntity = EMPTY

        fun fromReadableMap(args: ReadableMap): UserProfileEntity {
            // id is the only required key. A missing or null id goes to
            // throwNullValue instead of taking a default, so a parsed profile
            // always has an id.
            val id = args.getStringOrNull("id") ?: throwNullValue("id")
            // The raw accessLevel string, or null when the key is absent, goes straight to
            // fromApiName. That call alone decides the resulting AccessLevel.
            val accessLevel = AccessLevel.factory.fromApiName(args.getStringOrNull("accessLevel"))
            // getBooleanOrNull gives null for a missing or null key, and ?: turns that into false.
            // An absent flag and an explicit false therefore give the same profile. The same holds
            // for exPremium and isPremiumPlusEnabled.
            val isRegistered = args.getBooleanOrNull("isRegistered") ?: false
            val region = args.getStringOrNull("region")
            val exPremium = args.getBooleanOrNull("exPremium") ?: false
            val email = args.getStringOrNull("email")
            val firstName = args.getStringOrNull("firstName")
            val lastName = args.getStringOrNull("lastName")
            val username = args.getStringOrNull("username")
            val pictureThumbnailUrl = args.getStringOrNull("pictureThumbnailUrl")
            val middleName = args.getStringOrNull("middleName")
            val displayName = args.getStringOrNull("displayName")
            // The nested map, which may be null, goes to Subscription.parser. The parser's result
            // is stored as is, so subscription can be null.
            val subscription = Subscription.parser.parse(args.getMapOrNull("subscription"))
            val isPremiumPlusEnabled = args.getBooleanOrNull("isPremiumPlusEnabled") ?: false

            // The fields are passed by name, which keeps the call correct even though several
            // neighbouring String? parameters share a type. A swap would still compile if they
            // were passed by position.
            return UserProfileEntity(
                id = id,
                accessLevel = accessLevel,
                isRegistered = isRegistered,
                region = region,
                exPremium = exPremium,

                email = email,
                firstName = firstName,
                lastName = lastName,
                username = username,
                pictureThumbnailUrl = pictureThumbnailUrl,
                middleName = middleName,
                displayName = displayName,

                subscription = subscription,
                isPremiumPlusEnabled = isPremiumPlusEnabled,
            )
        }
    }
}
