package com.pelmerel.app.core.profile

import app.storage.models.UserProfileSubscriptionFree
import app.storage.models.UserProfileSubscriptionFreeTrial
import app.storage.models.UserProfileSubscriptionPremium

abstract class ProfileSyncTask {

    /**
     * Runs in a fixed order: cached data first, then profiles, then subscriptions. fetchSettings,
     * mergeRemote, persistResult and the apply methods are never called here. An override must
     * call them itself.
     */
    open suspend fun runSync() {
        loadCached()
        fetchProfiles()
        fetchSubscriptions()
    }

    abstract suspend fun loadCached()

    abstract suspend fun fetchProfiles()

    abstract suspend fun fetchSubscriptions()

    abstract suspend fun fetchSettings()

    abstract suspend fun mergeRemote()

    abstract suspend fun persistResult()

    /**
     * Each apply method takes one storage subscription subtype: free, free trial or premium.
     */
    abstract suspend fun applyProfileChange(freeSubscription: UserProfileSubscriptionFree)

    abstract suspend fun applySubscriptionChange(freeTrialSubscription: UserProfileSubscriptionFreeTrial)

    abstract suspend fun applyStateChange(premiumSubscription: UserProfileSubscriptionPremium)
}
