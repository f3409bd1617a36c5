/*
 * Converts a user profile between the bridge model, UserProfileEntity with its Subscription, and
 * the storage rows. Writing splits the profile into a UserProfile row plus optional
 * region-metadata, invite-friend and segment rows, each given the profile id as userId and bundled
 * in a UserProfileDataWrapper. The subscription becomes a separate StateEntity through
 * toStateEntity and leaves only its plan name on the user row. Reading with toProfile needs both
 * the wrapper and that StateEntity, since the plan name alone is never turned back into a
 * subscription. Enums and access levels are stored as strings and parsed back on read.
 */
package com.pelmerel.app.core.profile

import app.bridge.model.BillingPeriod
import app.bridge.model.PaymentProvider
import app.bridge.model.Subscription
import app.bridge.model.Subscription.FreeSubscription
import app.bridge.model.Subscription.FreeTrialSubscription
import app.bridge.model.Subscription.PremiumSubscription
import app.bridge.model.SubscriptionPlanType
import app.bridge.model.SubscriptionTier
import app.bridge.model.UserProfileEntity
import app.player.state.AccessLevel
import app.player.state.fromApiName
import app.storage.models.StateEntity
import app.storage.models.UserProfile
import app.storage.models.UserProfileInviteFriend
import app.storage.models.UserProfileRegionMetadata
import app.storage.models.UserProfileSegment
import app.storage.models.UserProfileSubscriptionFree
import app.storage.models.UserProfileSubscriptionFreeTrial
import app.storage.models.UserProfileSubscriptionPremium
import duration.DurationWithUnit
import duration.TimeUnit2

/**
 * Holds no state, so every conversion depends only on its arguments.
 */
object ProfileMapper {

    /** The mapper itself, for callers that name its instance. */
    val instance: ProfileMapper
        get() = this

    /**
     * The JvmName is needed because this wrapper and the extension toProfileAndData below would
     * otherwise both compile to a JVM method taking one UserProfileEntity, a platform declaration
     * clash.
     */
    @JvmName("mapToProfileAndData")
    fun toProfileAndData(profile: UserProfileEntity): UserProfileDataWrapper = profile.toProfileAndData()

    /**
     * Renamed on the JVM for the same clash with the Subscription.toStateEntity extension.
     */
    @JvmName("mapToStateEntity")
    fun toStateEntity(subscription: Subscription): StateEntity = subscription.toStateEntity()

    /**
     * Null child objects stay null in the wrapper, and a null subscription leaves the plan-name
     * column null.
     */
    fun UserProfileEntity.toProfileAndData(): UserProfileDataWrapper {
        // Arguments are positional and several are Strings or Booleans, so reordering them against
        // the UserProfile constructor would still compile but store values in the wrong columns.
        val profileEntity = UserProfile(
            id,
            accessLevel.apiName,
            isRegistered,
            region,
            exPremium,
            email,
            firstName,
            lastName,
            username,
            pictureThumbnailUrl,
            middleName,
            displayName,
            subscription.asName(),
            isPremiumPlusEnabled,
            dateTime
        )
        return UserProfileDataWrapper(
            user = profileEntity,
            regionMetadata = regionMetaData.asModel(id),
            inviteFriend = inviteFriend.asChildModel(id),
            segment = segment.asPlanModel(id)
        )
    }

    /**
     * The subscription comes only from stateEntity: passing null yields a profile with no
     * subscription even when the stored row carries a plan name. The access level is rebuilt from
     * the audioAccessLevel column via fromApiName, the inverse of the apiName written in
     * toProfileAndData.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toProfile(profileAndData: UserProfileDataWrapper, stateEntity: StateEntity?): UserProfileEntity {
        return UserProfileEntity(
            id = profileAndData.user.userId,
            accessLevel = AccessLevel.fromApiName(profileAndData.user.audioAccessLevel),
            isRegistered = profileAndData.user.isRegistered,
            region = profileAndData.user.region,
            exPremium = profileAndData.user.isExPremium,
            email = profileAndData.user.email,
            firstName = profileAndData.user.firstName,
            lastName = profileAndData.user.lastName,
            username = profileAndData.user.username,
            pictureThumbnailUrl = profileAndData.user.pictureThumbnailUrl,
            middleName = profileAndData.user.middleName,
            displayName = profileAndData.user.displayName,
            subscription = stateEntity?.asModel(),
            isPremiumPlusEnabled = profileAndData.user.isPremiumPlusEnabled,
            dateTime = profileAndData.user.dateTime,
            regionMetaData = profileAndData.regionMetadata.asModel(),
            inviteFriend = profileAndData.inviteFriend.asModel(),
            segment = profileAndData.segment.asModel()
        )
    }

    /**
     * The when has no else branch, so it compiles only while these three cases cover every
     * Subscription subtype; a new subtype needs its own row type here and in asModel. Each row
     * gets 0 as its first constructor argument, and the premium enums are stored through their
     * value strings.
     */
    fun Subscription.toStateEntity(): StateEntity {
        return when (this) {
            is FreeSubscription ->
                UserProfileSubscriptionFree(
                    0,
                    startedDatetime = startedDatetime,
                    isFreeTrialUsed = isFreeTrialUsed
                )

            is FreeTrialSubscription ->
                UserProfileSubscriptionFreeTrial(
                    0,
                    startedDatetime = startedDatetime,
                    isFinished = isFinished,
                    finishesDatetime = finishesDatetime,
                    isPlus = isPlus
                )

            is PremiumSubscription ->
                UserProfileSubscriptionPremium(
                    0,
                    isCancelled = isCancelled,
                    startedDatetime = startedDatetime,
                    nextBilling = nextBilling,
                    isPlus = isPlus,
                    productId = productId,
                    paymentPeriodType = paymentPeriodType.value,
                    paymentProviderType = paymentProviderType.value,
                    paymentPlanType = paymentPlanType.value,
                    isFreeTrial = isFreeTrial
                )
        }
    }

    /**
     * Any StateEntity other than the three subscription rows maps to null. Premium enum strings
     * are parsed back with fromValue, so a string written by toStateEntity must still be known to
     * each fromValue when it is read.
     */
    private fun StateEntity.asModel(): Subscription? {
        return when (this) {
            is UserProfileSubscriptionFree ->
                FreeSubscription(
                    startedDatetime = startedDatetime,
                    isFreeTrialUsed = isFreeTrialUsed
                )

            is UserProfileSubscriptionFreeTrial ->
                FreeTrialSubscription(
                    startedDatetime = startedDatetime,
                    isFinished = isFinished,
                    finishesDatetime = finishesDatetime,
                    isPlus = isPlus
                )

            is UserProfileSubscriptionPremium ->
                PremiumSubscription(
                    isCancelled = isCancelled,
                    startedDatetime = startedDatetime,
                    nextBilling = nextBilling,
                    isPlus = isPlus,
                    productId = productId,
                    paymentPeriodType = BillingPeriod.fromValue(paymentPeriodType),
                    paymentProviderType = PaymentProvider.fromValue(paymentProviderType),
                    paymentPlanType = SubscriptionTier.fromValue(paymentPlanType),
                    isFreeTrial = isFreeTrial
                )

            else -> null
        }
    }

    /**
     * Null and any unmatched subscription give null, so the user row then records no plan name.
     */
    private fun Subscription?.asName(): String? {
        return when (this) {
            is FreeSubscription -> SubscriptionPlanType.FREE.value
            is FreeTrialSubscription -> SubscriptionPlanType.FREE_TRIAL.value
            is PremiumSubscription -> SubscriptionPlanType.PREMIUM.value
            else -> null
        }
    }

    /**
     * The child row takes its userId from the parent profile, linking it to that user; the access
     * level is kept as its apiName string.
     */
    private fun UserProfileEntity.RegionMetaData?.asModel(userid: String): UserProfileRegionMetadata? {
        return this?.let {
            UserProfileRegionMetadata(
                userId = userid,
                exclusiveShows = it.exclusiveShows,
                region = it.region,
                isPremiumPlusEnabled = it.isPremiumPlusEnabled,
                audiobooksAccessLevel = it.audiobooksAccessLevel.apiName,
                suggestionPodcastsPlaylistId = it.suggestionPodcastsPlaylistId,
                suggestionAudiobooksPlaylistId = it.suggestionAudiobooksPlaylistId,
                premiumListenLimit = it.premiumListenLimit
            )
        }
    }

    /**
     * Drops the userId, which the bridge model does not carry, and reverses the apiName mapping
     * with fromApiName.
     */
    private fun UserProfileRegionMetadata?.asModel(): UserProfileEntity.RegionMetaData? {
        return this?.let {
            UserProfileEntity.RegionMetaData(
                exclusiveShows = it.exclusiveShows,
                region = it.region,
                isPremiumPlusEnabled = it.isPremiumPlusEnabled,
                audiobooksAccessLevel = AccessLevel.fromApiName(it.audiobooksAccessLevel),
                suggestionPodcastsPlaylistId = it.suggestionPodcastsPlaylistId,
                suggestionAudiobooksPlaylistId = it.suggestionAudiobooksPlaylistId,
                premiumListenLimit = it.premiumListenLimit
            )
        }
    }

    /**
     * Each DurationWithUnit is split into two columns, its value and its unit's enum name; a
     * seven-unit duration, for example, stores 7 and that unit's constant name as a string.
     */
    private fun UserProfileEntity.InviteFriend?.asChildModel(userid: String): UserProfileInviteFriend? {
        return this?.let {
            UserProfileInviteFriend(
                userId = userid,
                invitedUserTimeDuration = it.invitedUserTimeDuration.value,
                invitedUserTimeDurationUnit = it.invitedUserTimeDuration.unit.name,
                inviterTimeDuration = it.inviterTimeDuration.value,
                inviterTimeDurationUnit = it.inviterTimeDuration.unit.name,
                imageUrl = it.imageUrl,
                bannerText = it.bannerText,
                modalImageUrl = it.modalImageUrl,
                modalTitle = it.modalTitle,
                modalDescription = it.modalDescription,
                modalButton = it.modalButton,
                shareMessage = it.shareMessage,
                referrerLink = it.referrerLink,
                isBannerVisible = it.isBannerVisible,
                referralCode = it.referralCode
            )
        }
    }

    /**
     * TimeUnit2.valueOf matches the stored name exactly, so renaming a unit constant would stop
     * rows written earlier from being read back.
     */
    private fun UserProfileInviteFriend?.asModel(): UserProfileEntity.InviteFriend? {
        return this?.let {
            UserProfileEntity.InviteFriend(
                invitedUserTimeDuration = DurationWithUnit(
                    it.invitedUserTimeDuration,
                    TimeUnit2.valueOf(it.invitedUserTimeDurationUnit)
                ),
                inviterTimeDuration = DurationWithUnit(
                    it.inviterTimeDuration,
                    TimeUnit2.valueOf(it.inviterTimeDurationUnit)
                ),
                imageUrl = it.imageUrl,
                bannerText = it.bannerText,
                modalImageUrl = it.modalImageUrl,
                modalTitle = it.modalTitle,
                modalDescription = it.modalDescription,
                modalButton = it.modalButton,
                shareMessage = it.shareMessage,
                referrerLink = it.referrerLink,
                isBannerVisible = it.isBannerVisible,
                referralCode = it.referralCode
            )
        }
    }

    /**
     * The segment row holds only the user id and the segment value.
     */
    private fun UserProfileEntity.UserSegment?.asPlanModel(userId: String): UserProfileSegment? {
        return this?.let {
            UserProfileSegment(userId = userId, segment = it.segment)
        }
    }

    /**
     * Reverse of asPlanModel, dropping the user id.
     */
    private fun UserProfileSegment?.asModel(): UserProfileEntity.UserSegment? {
        return this?.let {
            UserProfileEntity.UserSegment(segment = it.segment)
        }
    }
}
