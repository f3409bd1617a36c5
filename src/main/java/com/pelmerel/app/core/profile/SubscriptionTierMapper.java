/*
 * Maps a subscription to an access level. Null, free and finished trials give FREE, while an
 * unfinished trial or a premium plan gives PREMIUM_PLUS when its plus flag is set and PREMIUM
 * otherwise.
 */
package com.pelmerel.app.core.profile;

import kotlin.NoWhenBranchMatchedException;

import app.bridge.model.Subscription;
import app.player.state.AccessLevel;

public abstract class SubscriptionTierMapper {
    public static final AccessLevel toSubscriptionTier(Subscription subscription) {
        if (subscription != null) {
            if (subscription instanceof Subscription.FreeSubscription) {
                return AccessLevel.FREE;
            }
            if (subscription instanceof Subscription.FreeTrialSubscription) {
                Subscription.FreeTrialSubscription freeTrialSubscription = (Subscription.FreeTrialSubscription) subscription;
                // Finished is checked first, so a finished trial with isPlus true still maps to
                // FREE.
                if (freeTrialSubscription.isFinished()) {
                    return AccessLevel.FREE;
                }
                return freeTrialSubscription.isPlus() ? AccessLevel.PREMIUM_PLUS : AccessLevel.PREMIUM;
            } else if (subscription instanceof Subscription.PremiumSubscription) {
                return ((Subscription.PremiumSubscription) subscription).isPlus() ? AccessLevel.PREMIUM_PLUS : AccessLevel.PREMIUM;
            } else {
                // Any other Subscription subtype throws.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            return AccessLevel.FREE;
        }
    }
}
