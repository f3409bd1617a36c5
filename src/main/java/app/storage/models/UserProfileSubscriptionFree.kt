/*
 * Records when the free tier started and whether its trial was used.
 */
package app.storage.models

/**
 * Implements StateEntity, and its date stays an unparsed string.
 */
data class UserProfileSubscriptionFree(
    val id: Int,
    val startedDatetime: String,
    val isFreeTrialUsed: Boolean
) : StateEntity
