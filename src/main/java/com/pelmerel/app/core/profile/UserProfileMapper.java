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

import graphqltypes.IntervalUnit;

import app.player.state.AccessLevel;
import app.player.state.AccessLevelMappingKt;

import duration.DurationWithUnit;
import duration.TimeUnit;

public abstract class UserProfileMapper {
    public static final UserProfileEntity toUserProfile(UserFragment user) {
        return mapUserProfile(user);
    }

    /**
     * Premium is checked before free trial and free trial before free, so the first non-null kind
     * wins; null only when all three are absent.
     */
    private static final Subscription toSubscriptionInfo(UserSubscriptionPlanFragment.Subscription subscription) {
        if (subscription.getPremium() != null) {
            // Payment period and plan are dereferenced here, so both must be non-null whenever
            // premium is present.
            return new Subscription.PremiumSubscription(subscription.getPremium().getProductId(),
                    subscription.getPremium().isCancelled(), subscription.getPremium().isFreeTrial(),
                    subscription.getPremium().isPlus(), subscription.getPremium().isActive(),
                    BillingPeriod.Companion.from(subscription.getPremium().getPaymentPeriod().getRawValue()),
                    PaymentProvider.Companion.from(subscription.getPremium().getPaymentProvider()),
                    SubscriptionTier.Companion.from(subscription.getPremium().getPaymentPlan().getRawValue()),
                    subscription.getPremium().getNextBilling());
        } else if (subscription.getFreeTrial() != null) {
            return new Subscription.FreeTrialSubscription(subscription.getFreeTrial().getStartedDatetime(),
                    subscription.getFreeTrial().getFinishesDatetime(), subscription.getFreeTrial().isFinished(),
                    subscription.getFreeTrial().isPlus());
        } else if (subscription.getFree() == null) {
            return null;
        } else {
            return new Subscription.FreeSubscription(subscription.getFree().getStartedDatetime(), subscription.getFree().isFreeTrialUsed());
        }
    }

    /**
     * An unrecognized unit falls back to DAY; any other constant not listed throws.
     */
    private static final TimeUnit toSubscriptionInterval(IntervalUnit unit) {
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
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A missing subscription plan leaves subscription null, which SubscriptionTierMapper turns
     * into FREE.
     */
    private static final UserProfileEntity mapUserProfile(UserFragment user) {
        UserSubscriptionPlanFragment.Subscription planSubscription = user.getFragments().getUserSubscriptionPlanFragment().getSubscription();
        Subscription subscription;
        if (planSubscription != null) {
            subscription = toSubscriptionInfo(planSubscription);
        } else {
            subscription = null;
        }
        // Example: an unfinished free trial with isPlus true gives PREMIUM_PLUS.
        AccessLevel accessLevel = SubscriptionTierMapper.toSubscriptionTier(subscription);
        String id = user.getId();
        String createdAt = user.getCreatedAt();
        boolean verified = user.isVerified();
        String email = user.getEmail();
        boolean anonymous = user.isAnonymous();
        String country = user.getCountry();
        String displayName = user.getDisplayName();
        String firstName = user.getFirstName();
        String lastName = user.getLastName();
        UserFragment.Picture picture = user.getPicture();
        String thumbnailUrl = picture != null ? picture.getThumbnailUrl() : null;
        String locale = user.getLocale();
        String birthday = user.getBirthday();
        // Taken straight from the region metadata, and also carried inside regionMetaData below.
        boolean premiumPlusEnabled = user.getFragments().getRegionMetadataFragment().getRegionMetadata().isPremiumPlusEnabled();
        UserProfileEntity.RegionMetaData regionMetaData = mapPlanInfo(user.getFragments().getRegionMetadataFragment().getRegionMetadata());
        InviteFriendFragmentModel.InviteFriend inviteFriend = user.getFragments().getInviteFriendFragment().getInviteFriend();
        // Missing invite or segment fragments map to null fields, not to empty objects.
        UserProfileEntity.InviteFriend invite = inviteFriend != null ? mapPaymentInfo(inviteFriend) : null;
        UserSegmentFragment.Segment segment = user.getFragments().getUserSegmentFragment().getSegment();
        UserProfileEntity.UserSegment userSegment = segment != null ? mapFreeTrialInfo(segment) : null;
        return new UserProfileEntity(id, accessLevel, verified, email, anonymous, country, displayName, firstName, lastName,
                thumbnailUrl, locale, birthday, subscription, premiumPlusEnabled, createdAt, regionMetaData, invite, userSegment);
    }

    /**
     * Builds the invite-friend entity. A null invite code becomes an empty string. Reward units go
     * through toSubscriptionInterval, so a value 7 with unit UNKNOWN__ becomes 7 DAY.
     */
    private static final UserProfileEntity.InviteFriend mapPaymentInfo(InviteFriendFragmentModel.InviteFriend inviteFriend) {
        String inviteCode;
        return new UserProfileEntity.InviteFriend(
                new DurationWithUnit(inviteFriend.getReferrerReward().getValue(), toSubscriptionInterval(inviteFriend.getReferrerReward().getUnit())),
                new DurationWithUnit(inviteFriend.getRefereeReward().getValue(), toSubscriptionInterval(inviteFriend.getRefereeReward().getUnit())),
                inviteFriend.getMaxInvites(), inviteFriend.getInviteCount(),
                (inviteCode = inviteFriend.getInviteCode()) == null ? "" : inviteCode,
                inviteFriend.getRewardCount(), inviteFriend.isEnabled(), inviteFriend.isEligible(), inviteFriend.getShareText(),
                inviteFriend.getShareTitle(), inviteFriend.isRewardClaimed(), inviteFriend.getShareUrl());
    }

    /**
     * regionId and trialDays are narrowed with an int cast, so values beyond int range are not
     * kept. Null currency or country code becomes an empty string.
     */
    private static final UserProfileEntity.RegionMetaData mapPlanInfo(RegionMetadataFragment.RegionMetadata regionMetadata) {
        String currency;
        String countryCode;
        return new UserProfileEntity.RegionMetaData((int) regionMetadata.getRegionId(), regionMetadata.isPremiumEnabled(),
                regionMetadata.isPremiumPlusEnabled(),
                AccessLevelMappingKt.fromContentLevel(AccessLevel.Companion, regionMetadata.getContentLevel()),
                (currency = regionMetadata.getCurrency()) == null ? "" : currency,
                (countryCode = regionMetadata.getCountryCode()) == null ? "" : countryCode,
                (int) regionMetadata.getTrialDays());
    }

    private static final UserProfileEntity.UserSegment mapFreeTrialInfo(UserSegmentFragment.Segment segment) {
        // Only the segment value is copied.
        return new UserProfileEntity.UserSegment(segment.getSegment());
    }
}
