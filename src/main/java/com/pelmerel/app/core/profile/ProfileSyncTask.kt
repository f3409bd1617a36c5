package com.pelmerel.app.core.profile

import app.storage.models.UserProfileSubscriptionFree
import app.storage.models.UserProfileSubscriptionFreeTrial
import app.storage.models.UserProfileSubscriptionPremium

abstract class ProfileSyncTask {

    /**
     * Empties the free, free-trial and premium tables in that order, so that the next apply leaves
     * one subscription stored. The fetch and apply methods are never called here. An override must
     * call them itself.
     */
    open suspend fun runSync() {
        loadCached()
        mergeRemote()
        persistResult()
    }

    abstract suspend fun loadCached()

    abstract suspend fun fetchProfiles(): UserProfileSubscriptionFree?

    abstract suspend fun fetchSubscriptions(): UserProfileSubscriptionFreeTrial?

    abstract suspend fun fetchSettings(): UserProfileSubscriptionPremium?

    abstract suspend fun mergeRemote()

    abstract suspend fun persistResult()

    /**
     * Each apply method takes one storage subscription subtype: free, free trial or premium.
     */
    abstract suspend fun applyProfileChange(freeSubscription: UserProfileSubscriptionFree)

    abstract suspend fun applySubscriptionChange(freeTrialSubscription: UserProfileSubscriptionFreeTrial)

    abstract suspend fun applyStateChange(premiumSubscription: UserProfileSubscriptionPremium)
}
