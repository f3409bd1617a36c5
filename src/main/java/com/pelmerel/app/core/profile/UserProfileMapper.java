/*
 * Converts a GraphQL user fragment into a UserProfileEntity. mapUserProfile pulls the subscription
 * plan, region metadata, invite-friend and segment fragments, turns each into its entity with a
 * helper, and derives the access level from the mapped subscription through
 * SubscriptionTierMapper. Optional parts such as the picture, invite, segment and subscription
 * become null when absent, while some nullable strings become empty strings. Reward durations are
 * converted from the GraphQL time unit to the duration library's unit.
 */
package com.pelmerel.app.core.profile;

import kotlin.NoWhenBranchMatchedException;

import app.bridge.model.BillingPeriod;
import app.bridge.model.PaymentProvider;
import app.bridge.model.Subscription;
import app.bridge.model.SubscriptionTier;
import app.bridge.model.UserProfileEntity;

import app.graphql.adapters5.InviteFriendFragmentModel;
import app.graphql.adapters5.RegionMetadataFragment;
import app.graphql.adapters5.UserFragment;
import app.graphql.adapters5.UserSegmentFragment;
import app.graphql.adapters5.UserSubscriptionPlanFragment;

import app.model3.TimeUnit2;

import app.player.state.AccessLevel;
import app.player.state.AccessLevelMappingKt;

import duration.DurationWithUnit;
import duration.TimeUnit;

public abstract class UserProfileMapper {
    public static final UserProfileEntity toUserProfile(UserFragment user) {
        // Public entry point; all mapping work happens in mapUserProfile.
        return mapUserProfile(user);
    }

    /**
     * Plan variants are tried in a fixed order, premium, then free trial, then free, and the first
     * one present wins.
     */
    private static final Subscription toSubscriptionInfo(UserSubscriptionPlanFragment.Subscription subscription) {
        UserSubscriptionPlanFragment.AsUserSubscriptionPlanPremium premium = subscription.getAsUserSubscriptionPlanPremium();
        UserSubscriptionPlanFragment.AsUserSubscriptionPlanFreeTrail freeTrial = subscription.getAsUserSubscriptionPlanFreeTrail();
        if (premium != null) {
            // Billing period, provider and plan tier are looked up by raw value through the
            // companions' fromValue; the premium cancelled and free-trial flags are copied as they
            // are.
            return new Subscription.PremiumSubscription(premium.getCancelled(), premium.getStartedDatetime(),
                    premium.getNextBilling(), premium.isPlus(), premium.getProductId(),
                    BillingPeriod.Companion.fromValue(premium.getPaymentPeriod().getRawValue()),
                    PaymentProvider.Companion.fromValue(premium.getProvider()),
                    SubscriptionTier.Companion.fromValue(premium.getType().getRawValue()),
                    premium.getFreeTrial());
        } else if (freeTrial != null) {
            return new Subscription.FreeTrialSubscription(freeTrial.getStartedDatetime(),
                    freeTrial.getFinished(), freeTrial.getFinishesDatetime(), freeTrial.isPlus());
        } else if (subscription.getAsUserSubscriptionPlanFree() == null) {
            return null;
        } else {
            return new Subscription.FreeSubscription(subscription.getAsUserSubscriptionPlanFree().getStartedDatetime(), subscription.getAsUserSubscriptionPlanFree().getFreeTrialUsed());
        }
    }

    /**
     * Translates the GraphQL time unit one to one, except that the UNKNOWN__ constant falls back
     * to DAY instead of failing.
     */
    private static final TimeUnit toSubscriptionInterval(TimeUnit2 unit) {
        switch (unit) {
            case DAY:
                return TimeUnit.DAY;
            case WEEK:
                return TimeUnit.WEEK;
            case MONTH:
                return TimeUnit.MONTH;
            case UNKNOWN__:
                return TimeUnit.DAY;
            default:
                // Any other enum constant throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final UserProfileEntity mapUserProfile(UserFragment user) {
        // Only the inner subscription is checked for null; the fragment chain leading to it is
        // dereferenced directly.
        UserSubscriptionPlanFragment.Subscription planSubscription = user.getFragments().getUserSubscriptionPlanFragment().getSubscription();
        Subscription subscription;
        if (planSubscription != null) {
            subscription = toSubscriptionInfo(planSubscription);
        } else {
            subscription = null;
        }
        // Example: a premium plan with isPlus false gives PREMIUM, and a missing plan gives null
        // and then FREE.
        AccessLevel accessLevel = SubscriptionTierMapper.toSubscriptionTier(subscription);
        String id = user.getId();
        // The creation timestamp comes from the user's datetime field.
        String createdAt = user.getDatetime();
        boolean registered = user.isRegistered();
        String email = user.getEmail();
        boolean exPremium = user.getExPremium();
        // The country is taken from the original region field.
        String country = user.getOriginalRegion();
        String displayName = user.getDisplayName();
        String firstName = user.getFirstName();
        String lastName = user.getLastName();
        UserFragment.Picture picture = user.getPicture();
        // A missing picture gives a null thumbnail URL rather than an empty string.
        String thumbnailUrl = picture != null ? picture.getThumbnailUrl() : null;
        String username = user.getUsername();
        String middleName = user.getMiddleName();
        // The premium-plus flag is read here for the top-level field and is also copied into the
        // region metadata by mapPlanInfo.
        boolean premiumPlusEnabled = user.getFragments().getRegionMetadataFragment().getRegionMetadata().isPremiumPlusEnabled();
        UserProfileEntity.RegionMetaData regionMetaData = mapPlanInfo(user.getFragments().getRegionMetadataFragment().getRegionMetadata());
        InviteFriendFragmentModel.InviteFriend inviteFriend = user.getFragments().getInviteFriendFragment().getInviteFriend();
        // Invite and segment are optional: a missing fragment value maps to null without calling
        // the helper.
        UserProfileEntity.InviteFriend invite = inviteFriend != null ? mapPaymentInfo(inviteFriend) : null;
        UserSegmentFragment.Segment segment = user.getFragments().getUserSegmentFragment().getSegment();
        UserProfileEntity.UserSegment userSegment = segment != null ? mapFreeTrialInfo(segment) : null;
        // Arguments are passed by position, so the order here, not the read order above, decides
        // which value lands in which field.
        return new UserProfileEntity(id, accessLevel, registered, country, exPremium, email, firstName, lastName, username,
                thumbnailUrl, middleName, displayName, subscription, premiumPlusEnabled, createdAt, regionMetaData, invite, userSegment);
    }

    /**
     * Builds the invite-friend entity. A null modal image URL becomes an empty string. Reward units go
     * through toSubscriptionInterval, so a value 7 with unit UNKNOWN__ becomes 7 DAY.
     */
    private static final UserProfileEntity.InviteFriend mapPaymentInfo(InviteFriendFragmentModel.InviteFriend inviteFriend) {
        String modalImageUrl;
        // The invited user's reward duration comes first, then the inviter's; both are passed by
        // position.
        return new UserProfileEntity.InviteFriend(
                new DurationWithUnit(inviteFriend.getInvitedUserTimeDuration().getDuration(), toSubscriptionInterval(inviteFriend.getInvitedUserTimeDuration().getUnit())),
                new DurationWithUnit(inviteFriend.getInviterTimeDuration().getDuration(), toSubscriptionInterval(inviteFriend.getInviterTimeDuration().getUnit())),
                inviteFriend.getImageUrl(), inviteFriend.getBannerText(),
                (modalImageUrl = inviteFriend.getModalImageUrl()) == null ? "" : modalImageUrl,
                inviteFriend.getModalTitle(), inviteFriend.getModalDescription(), inviteFriend.getModalButton(), inviteFriend.getShareMessage(),
                inviteFriend.getReferrerLink(), inviteFriend.isBannerVisible(), inviteFriend.getReferralCode());
    }

    /**
     * exclusiveShows and premiumListenLimit are narrowed with an int cast, so values beyond int range are not
     * kept. A null suggestion playlist id becomes an empty string.
     */
    private static final UserProfileEntity.RegionMetaData mapPlanInfo(RegionMetadataFragment.RegionMetadata regionMetadata) {
        String podcastsPlaylistId;
        String audiobooksPlaylistId;
        // The audiobooks access level is converted with fromContentLevel on the AccessLevel
        // companion.
        return new UserProfileEntity.RegionMetaData((int) regionMetadata.getExclusiveShows(), regionMetadata.getRegion(),
                regionMetadata.isPremiumPlusEnabled(),
                AccessLevelMappingKt.fromContentLevel(AccessLevel.Companion, regionMetadata.getAudiobooksAccessLevel()),
                (podcastsPlaylistId = regionMetadata.getSuggestionPodcastsPlaylistId()) == null ? "" : podcastsPlaylistId,
                (audiobooksPlaylistId = regionMetadata.getSuggestionAudiobooksPlaylistId()) == null ? "" : audiobooksPlaylistId,
                (int) regionMetadata.getPremiumListenLimit());
    }

    private static final UserProfileEntity.UserSegment mapFreeTrialInfo(UserSegmentFragment.Segment segment) {
        // Wraps the segment string in the entity unchanged.
        return new UserProfileEntity.UserSegment(segment.getSegment());
    }
}
