/*
 * Holds the last profile passed to updateData and answers access checks from it; before any update
 * both checks return false.
 */
package app.audio.limiter

import app.bridge.model.UserProfileEntity
import app.player.state.AccessLevel

object PremiumStatus {
    var currentData: UserProfileEntity? = null
        private set

    fun hasAccess(accessLevel: AccessLevel): Boolean {
        val profile = currentData
        // True only when the profile's accessLevel is exactly PREMIUM and the request is
        // PREMIUM_ONLY, or PREMIUM_PLUS with isPremiumPlusEnabled set.
        return (
            (profile?.isPremiumPlusEnabled == true &&
                accessLevel == AccessLevel.PREMIUM_PLUS) ||
                accessLevel == AccessLevel.PREMIUM_ONLY
            ) &&
            currentData?.accessLevel == AccessLevel.PREMIUM
    }

    fun isPremium(): Boolean {
        return currentData?.accessLevel == AccessLevel.PREMIUM || currentData?.accessLevel == AccessLevel.PREMIUM_PLUS
    }

    fun updateData(data: UserProfileEntity) {
        currentData = data
    }
}
