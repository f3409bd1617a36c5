/*
 * Records one free trial, including whether it has finished and is Plus.
 */
package app.storage.models

data class UserProfileSubscriptionFreeTrial(
    val id: Int,
    val startedDatetime: String,
    val isFinished: Boolean,
    val finishesDatetime: String,
    val isPlus: Boolean
) : StateEntity
