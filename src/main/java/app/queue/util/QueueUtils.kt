/*
 * Holds a day-window check and a mapping from theme variant to interactions queue.
 */
package app.queue.util

import app.storage.models.QueueType
import app.theme.ThemeVariant

/**
 * Subtracts the argument from the receiver: 45.isWithinThirtyDays(20) gives 25, which is true,
 * while 50.isWithinThirtyDays(20) gives 30, which is false. A negative difference is also true.
 */
fun Int.isWithinThirtyDays(createdBeforeThisManyDays: Int): Boolean {
    val daysSinceCreatedAt = this - createdBeforeThisManyDays
    return daysSinceCreatedAt < 30
}

/**
 * The when has no else branch, so adding a ThemeVariant constant breaks compilation until it is
 * mapped here.
 */
val ThemeVariant.interactionsQueueType: QueueType
    get() = when (this) {
        ThemeVariant.PRIMARY -> QueueType.PRIMARY_QUEUE
        ThemeVariant.SECONDARY -> QueueType.SECONDARY_QUEUE
    }
