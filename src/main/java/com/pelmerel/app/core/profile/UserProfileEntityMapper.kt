/*
 * Converts user profiles between the bridge-layer UserProfileEntity and a private JSON shape, and
 * returns them as JSON strings or React Native WritableMaps. On writing, the to…Entity functions
 * turn the domain object into the private entity classes, which Gson then serializes. On reading,
 * Gson parses into those entity classes and the reverse functions build the domain object, filling
 * defaults for fields the JSON may lack. The single Gson instance has a custom serializer and
 * deserializer for the sealed subscription type, which tag and dispatch on a "__typename" field
 * that each entity class writes from its constructor default. toWritableMap reuses the JSON path
 * and turns its result into a bundle.
 */
package com.pelmerel.app.core.profile

import app.player.state.AccessLevel
import app.bridge.model.BillingPeriod
import app.bridge.model.PaymentProvider
import app.bridge.model.Subscription
import app.bridge.model.SubscriptionTier
import app.bridge.model.UserProfileEntity
import app.bridge.model.UserProfileEntity.InviteFriend
import app.bridge.model.UserProfileEntity.RegionMetaData
import app.bridge.model.UserProfileEntity.UserSegment
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import duration.DurationWithUnit
import duration.TimeUnit2
import app.choice.JsonToBundleConverter
import org.json.JSONObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * Stateless apart from its Gson instance, so one mapper can serve many conversions; the private
 * to/from pairs are mirror images, and the domain-to-entity direction is what fixes the JSON keys.
 */
class UserProfileEntityMapper {
    /**
     * Copies every field unchanged except the two durations, which become TimeDurationEntity so
     * they serialize with their own "__typename".
     */
    private fun toInviteFriendEntity(d: InviteFriend): InviteFriendEntity =
        InviteFriendEntity(
            invitedUserTimeDuration = toTimeDurationEntity(d.invitedUserTimeDuration),
            inviterTimeDuration = toTimeDurationEntity(d.inviterTimeDuration),
            imageUrl = d.imageUrl,
            bannerText = d.bannerText,
            modalImageUrl = d.modalImageUrl,
            modalTitle = d.modalTitle,
            modalDescription = d.modalDescription,
            modalButton = d.modalButton,
            shareMessage = d.shareMessage,
            referrerLink = d.referrerLink,
            isBannerVisible = d.isBannerVisible,
            referralCode = d.referralCode,
        )

    /**
     * exclusiveShows is widened to Double here and truncated back with toInt on reading, so 3
     * becomes 3.0 in the JSON and returns as 3.
     */
    private fun toRegionMetadataEntity(c: RegionMetaData): RegionMetadataEntity =
        RegionMetadataEntity(
            exclusiveShows = c.exclusiveShows.toDouble(),
            region = c.region,
            isPremiumPlusEnabled = c.isPremiumPlusEnabled,
            suggestionPodcastsPlaylistId = c.suggestionPodcastsPlaylistId,
            suggestionAudiobooksPlaylistId = c.suggestionAudiobooksPlaylistId,
            audiobooksAccessLevel = c.audiobooksAccessLevel,
            premiumListenLimit = c.premiumListenLimit,
        )

    /**
     * Exhaustive over the three sealed Subscription variants; each result gets its "__typename"
     * default, which SubscriptionSerializer writes and SubscriptionDeserializer later dispatches
     * on.
     */
    private fun toSubscriptionEntity(q: Subscription): SubscriptionEntity =
        when (q) {
            is Subscription.FreeSubscription ->
                SubscriptionEntity.FreeSubscriptionEntity(
                    startedDatetime = q.startedDatetime,
                    freeTrialUsed = q.isFreeTrialUsed,
                )
            is Subscription.FreeTrialSubscription ->
                SubscriptionEntity.FreeTrialSubscriptionEntity(
                    startedDatetime = q.startedDatetime,
                    finished = q.isFinished,
                    finishesDatetime = q.finishesDatetime,
                    isPlus = q.isPlus,
                )
            is Subscription.PremiumSubscription ->
                SubscriptionEntity.PremiumSubscriptionEntity(
                    cancelled = q.isCancelled,
                    startedDatetime = q.startedDatetime,
                    nextBilling = q.nextBilling,
                    isPlus = q.isPlus,
                    productId = q.productId ?: "",
                    paymentPeriod = q.paymentPeriodType,
                    provider = q.paymentProviderType,
                    type = q.paymentPlanType,
                    freeTrial = q.isFreeTrial,
                )
        }

    private fun toTimeDurationEntity(d: DurationWithUnit): TimeDurationEntity =
        TimeDurationEntity(
            duration = d.value,
            unit = d.unit,
        )

    /**
     * The domain region is stored under the "originalRegion" key, and a null displayName becomes
     * "", because the entity declares it non-null.
     */
    private fun toUserProfileEntity(f: UserProfileEntity): DbUserProfile =
        DbUserProfile(
            datetime = f.dateTime,
            firstName = f.firstName,
            lastName = f.lastName,
            username = f.username,
            pictureThumbnailUrl = f.pictureThumbnailUrl,
            middleName = f.middleName,
            displayName = f.displayName ?: "",
            email = f.email,
            isRegistered = f.isRegistered,
            id = f.id,
            originalRegion = f.region,
            exPremium = f.exPremium,
            regionMetadata = f.regionMetaData?.let { toRegionMetadataEntity(it) },
            inviteFriend = f.inviteFriend?.let { toInviteFriendEntity(it) },
            subscription = f.subscription?.let { toSubscriptionEntity(it) },
            segment = f.segment?.let { toUserSegmentEntity(it) },
        )

    private fun toUserSegmentEntity(d: UserSegment): UserSegmentEntity =
        UserSegmentEntity(
            segment = d.segment,
        )

    private fun toTimeDuration(e: TimeDurationEntity): DurationWithUnit =
        DurationWithUnit(
            value = e.duration,
            unit = e.unit,
        )

    /**
     * The inverse of toUserProfileEntity, which additionally derives accessLevel and
     * isPremiumPlusEnabled, since neither is stored in the JSON.
     */
    private fun toUserProfile(f: DbUserProfile): UserProfileEntity {
        // Converted once up front because the same Subscription feeds both accessLevel and the
        // subscription field.
        val subscription = f.subscription?.let { toSubscription(it) }
        return UserProfileEntity(
            dateTime = f.datetime,
            firstName = f.firstName,
            lastName = f.lastName,
            username = f.username,
            pictureThumbnailUrl = f.pictureThumbnailUrl,
            middleName = f.middleName,
            displayName = f.displayName,
            email = f.email,
            isRegistered = f.isRegistered,
            id = f.id,
            region = f.originalRegion,
            exPremium = f.exPremium,
            inviteFriend = f.inviteFriend?.let { toInviteFriend(it) },
            segment = f.segment?.let { toUserSegment(it) },
            regionMetaData = f.regionMetadata?.let { toRegionMetadata(it) },
            accessLevel = SubscriptionTierMapper.toSubscriptionTier(subscription),
            subscription = subscription,
            isPremiumPlusEnabled = f.regionMetadata?.isPremiumPlusEnabled ?: false,
        )
    }

    /**
     * Fills the nullable stored fields with defaults: no modalImageUrl or referralCode gives "",
     * and no isBannerVisible gives false.
     */
    private fun toInviteFriend(b: InviteFriendEntity): InviteFriend =
        InviteFriend(
            invitedUserTimeDuration = toTimeDuration(b.invitedUserTimeDuration),
            inviterTimeDuration = toTimeDuration(b.inviterTimeDuration),
            imageUrl = b.imageUrl,
            bannerText = b.bannerText,
            modalImageUrl = b.modalImageUrl ?: "",
            modalTitle = b.modalTitle,
            modalDescription = b.modalDescription,
            modalButton = b.modalButton,
            shareMessage = b.shareMessage,
            referrerLink = b.referrerLink,
            isBannerVisible = b.isBannerVisible ?: false,
            referralCode = b.referralCode ?: ""
        )

    /**
     * Falls back to AccessLevel.FREE, empty playlist ids and a premiumListenLimit of 10 when those
     * keys are missing; exclusiveShows truncates toward zero, so 2.9 would become 2.
     */
    private fun toRegionMetadata(c: RegionMetadataEntity): RegionMetaData =
        RegionMetaData(
            exclusiveShows = c.exclusiveShows.toInt(),
            region = c.region,
            isPremiumPlusEnabled = c.isPremiumPlusEnabled,
            audiobooksAccessLevel = c.audiobooksAccessLevel ?: AccessLevel.FREE,
            suggestionPodcastsPlaylistId = c.suggestionPodcastsPlaylistId ?: "",
            suggestionAudiobooksPlaylistId = c.suggestionAudiobooksPlaylistId ?: "",
            premiumListenLimit = c.premiumListenLimit ?: 10
        )

    /**
     * Gson leaves an enum field null when the JSON value matches no constant, so each of the three
     * payment enums falls back to its UNKNOWN value instead of staying null.
     */
    private fun toSubscription(d: SubscriptionEntity): Subscription =
        when (d) {
            is SubscriptionEntity.FreeSubscriptionEntity ->
                Subscription.FreeSubscription(
                    startedDatetime = d.startedDatetime,
                    isFreeTrialUsed = d.freeTrialUsed,
                )
            is SubscriptionEntity.FreeTrialSubscriptionEntity ->
                Subscription.FreeTrialSubscription(
                    startedDatetime = d.startedDatetime,
                    isFinished = d.finished,
                    finishesDatetime = d.finishesDatetime,
                    isPlus = d.isPlus,
                )
            is SubscriptionEntity.PremiumSubscriptionEntity ->
                Subscription.PremiumSubscription(
                    isCancelled = d.cancelled,
                    startedDatetime = d.startedDatetime,
                    nextBilling = d.nextBilling,
                    isPlus = d.isPlus,
                    productId = d.productId,
                    paymentPeriodType = d.paymentPeriod ?: BillingPeriod.UNKNOWN,
                    paymentProviderType = d.provider ?: PaymentProvider.UNKNOWN,
                    paymentPlanType = d.type ?: SubscriptionTier.UNKNOWN,
                    isFreeTrial = d.freeTrial,
                )
        }

    private fun toUserSegment(g: UserSegmentEntity): UserSegment =
        UserSegment(
            segment = g.segment,
        )

    /**
     * Both adapters are bound to the sealed base type, so they apply wherever a field is declared
     * as SubscriptionEntity, as DbUserProfile.subscription is.
     */
    private val gson: Gson =
        GsonBuilder()
            .registerTypeAdapter(SubscriptionEntity::class.java, SubscriptionDeserializer())
            .registerTypeAdapter(SubscriptionEntity::class.java, SubscriptionSerializer())
            .create()

    /**
     * Malformed JSON makes Gson throw before any mapping happens.
     */
    fun fromJson2(json: String) = gson.fromJson(json, DbUserProfile::class.java).let { toUserProfile(it) }

    /**
     * Delegates unchanged to fromJson2.
     */
    fun fromJson(json: String) = fromJson2(json)

    fun toJson2(userProfileEntity: UserProfileEntity) =
        toUserProfileEntity(userProfileEntity).let { gson.toJson(it) }

    /**
     * The map gets the same keys and nesting as the toJson2 output, including the "__typename"
     * entries.
     */
    fun toWritableMap(userProfileEntity: UserProfileEntity): WritableMap {
        val json = toJson2(userProfileEntity)
        // The string is parsed once more into a JSONObject because the converter takes that type,
        // not a string.
        val bundle = JsonToBundleConverter.convert(JSONObject(json))
        // Arguments.fromBundle is the React Native bridge call that turns the bundle into a map
        // that can be sent to JavaScript.
        return Arguments.fromBundle(bundle)
    }

    /**
     * invitedUserTimeDuration is also read from the key "invitedFriendTimeDuration", but it is
     * always written under its primary name.
     */
    private data class InviteFriendEntity(
        @SerializedName(value = "invitedUserTimeDuration", alternate = ["invitedFriendTimeDuration"]) val invitedUserTimeDuration: TimeDurationEntity,
        @SerializedName("inviterTimeDuration") val inviterTimeDuration: TimeDurationEntity,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("bannerText") val bannerText: String,
        @SerializedName("modalImageUrl") val modalImageUrl: String?,
        @SerializedName("modalTitle") val modalTitle: String,
        @SerializedName("modalDescription") val modalDescription: String,
        @SerializedName("modalButton") val modalButton: String,
        @SerializedName("shareMessage") val shareMessage: String,
        @SerializedName("referrerLink") val referrerLink: String,
        @SerializedName("isBannerVisible") val isBannerVisible: Boolean?,
        @SerializedName("referralCode") val referralCode: String?,
        @SerializedName("__typename") val typename: String = "InviteFriend",
    )

    /**
     * exclusiveShows is kept as a Double in this entity, while the domain model holds an Int.
     */
    private data class RegionMetadataEntity(
        @SerializedName("exclusiveShows") val exclusiveShows: Double,
        @SerializedName("region") val region: String,
        @SerializedName("isPremiumPlusEnabled") val isPremiumPlusEnabled: Boolean,
        @SerializedName("suggestionPodcastsPlaylistId") val suggestionPodcastsPlaylistId: String?,
        @SerializedName("suggestionAudiobooksPlaylistId") val suggestionAudiobooksPlaylistId: String?,
        @SerializedName("audiobooksAccessLevel") val audiobooksAccessLevel: AccessLevel?,
        @SerializedName("premiumListenLimit") val premiumListenLimit: Int?,
        @SerializedName("__typename") val typename: String = "RegionConfig",
    )

    /**
     * Gson cannot pick a subclass from this base type by itself; the registered adapters do that
     * through each subclass's "__typename" default.
     */
    private sealed class SubscriptionEntity {
        data class FreeSubscriptionEntity(
            @SerializedName("startedDatetime") val startedDatetime: String,
            @SerializedName("freeTrialUsed") val freeTrialUsed: Boolean,
            @SerializedName("__typename") val typename: String = "UserSubscriptionPlanFree",
        ) : SubscriptionEntity()

        data class FreeTrialSubscriptionEntity(
            @SerializedName("startedDatetime") val startedDatetime: String,
            @SerializedName("finished") val finished: Boolean,
            @SerializedName("finishesDatetime") val finishesDatetime: String,
            @SerializedName("isPlus") val isPlus: Boolean,
            @SerializedName("__typename") val typename: String = "UserSubscriptionPlanFreeTrail",
        ) : SubscriptionEntity()

        data class PremiumSubscriptionEntity(
            @SerializedName("cancelled") val cancelled: Boolean,
            @SerializedName("startedDatetime") val startedDatetime: String,
            @SerializedName("nextBilling") val nextBilling: String,
            @SerializedName("isPlus") val isPlus: Boolean,
            @SerializedName("productId") val productId: String,
            @SerializedName("paymentPeriod") val paymentPeriod: BillingPeriod?,
            @SerializedName("provider") val provider: PaymentProvider?,
            @SerializedName("type") val type: SubscriptionTier?,
            @SerializedName("freeTrial") val freeTrial: Boolean,
            @SerializedName("__typename") val typename: String = "UserSubscriptionPlanPremium",
        ) : SubscriptionEntity()
    }

    /**
     * duration and unit map one to one onto DurationWithUnit's value and unit.
     */
    private data class TimeDurationEntity(
        @SerializedName("duration") val duration: Int,
        @SerializedName("unit") val unit: TimeUnit2,
        @SerializedName("__typename") val typename: String = "TimeDuration",
    )

    /**
     * This is the root object that fromJson2 parses and toJson2 writes; its nested nullable
     * sections map to null domain fields when absent.
     */
    private data class DbUserProfile(
        @SerializedName("datetime") val datetime: String,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("username") val username: String?,
        @SerializedName("pictureThumbnailUrl") val pictureThumbnailUrl: String?,
        @SerializedName("middleName") val middleName: String?,
        @SerializedName("displayName") val displayName: String,
        @SerializedName("email") val email: String?,
        @SerializedName("isRegistered") val isRegistered: Boolean,
        @SerializedName("id") val id: String,
        @SerializedName("originalRegion") val originalRegion: String?,
        @SerializedName("exPremium") val exPremium: Boolean,
        @SerializedName("regionMetadata") val regionMetadata: RegionMetadataEntity?,
        @SerializedName("inviteFriend") val inviteFriend: InviteFriendEntity?,
        @SerializedName("subscription") val subscription: SubscriptionEntity?,
        @SerializedName("segment") val segment: UserSegmentEntity?,
        @SerializedName("__typename") val typename: String = "User",
    )

    /**
     * A segment object may be present with a null segment string, which is passed through as null.
     */
    private data class UserSegmentEntity(
        @SerializedName("segment") val segment: String?,
    )

    /**
     * Subscription JSON has to carry "__typename" for this deserializer to choose a class.
     */
    private class SubscriptionDeserializer : JsonDeserializer<SubscriptionEntity> {
        // A plain Gson with no custom adapters, so each concrete class is filled by reflection,
        // field by field.
        private val gson = GsonBuilder().create()

        // Picks the concrete subscription class from the "__typename" field.
        override fun deserialize(
            jsonElement: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): SubscriptionEntity {
            val jsonObject = jsonElement.asJsonObject
            // For example, "UserSubscriptionPlanPremium" selects PremiumSubscriptionEntity; any
            // value not listed below fails through error() with an IllegalStateException.
            val type = jsonObject["__typename"].asString
            return when (type) {
                "UserSubscriptionPlanFree" -> gson.fromJson(jsonObject, SubscriptionEntity.FreeSubscriptionEntity::class.java)!!
                "UserSubscriptionPlanFreeTrail" ->
                    gson.fromJson(
                        jsonObject,
                        SubscriptionEntity.FreeTrialSubscriptionEntity::class.java,
                    )!!
                "UserSubscriptionPlanPremium" -> gson.fromJson(jsonObject, SubscriptionEntity.PremiumSubscriptionEntity::class.java)!!
                else -> error("Unsupported item type $type")
            }
        }
    }

    /**
     * Without this serializer, a field declared as the base type would not be written with the
     * concrete class's fields.
     */
    private class SubscriptionSerializer : JsonSerializer<SubscriptionEntity> {
        // Serializes with the concrete class so that its own fields are written.
        override fun serialize(
            src: SubscriptionEntity?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?,
        ): JsonElement {
            // A fresh default Gson is built on each call; the concrete-class tokens below tell it
            // which fields to write, "__typename" among them.
            val gson = Gson()
            // The three branches cover every subclass, so the else branch is reached only for a
            // null src; the string result is parsed back into a JsonElement because that is what
            // the JsonSerializer contract returns.
            return when (src) {
                is SubscriptionEntity.FreeSubscriptionEntity ->
                    gson.toJson(src, SubscriptionEntity.FreeSubscriptionEntity::class.java)
                is SubscriptionEntity.FreeTrialSubscriptionEntity ->
                    gson.toJson(src, SubscriptionEntity.FreeTrialSubscriptionEntity::class.java)
                is SubscriptionEntity.PremiumSubscriptionEntity ->
                    gson.toJson(src, SubscriptionEntity.PremiumSubscriptionEntity::class.java)
                else -> error("Unsupported item type $typeOfSrc")
            }.let { json -> JsonParser.parseString(json) }
        }
    }

    /**
     * Declares no members, so every conversion runs through an instance and its own Gson.
     */
    companion object
}
