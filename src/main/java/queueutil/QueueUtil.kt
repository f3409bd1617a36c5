package queueutil

import app.queue.util.interactionsQueueType
import app.queue.util.isWithinThirtyDays
import app.storage.models.QueueType
import app.theme.ThemeVariant

/** True when a saved position lies in the last 30 seconds of the item, which then starts over. */
fun isWithinThirtyDays(duration: Int, startFrom: Int): Boolean = duration.isWithinThirtyDays(startFrom)

fun ThemeVariant.toQueueType(): QueueType = interactionsQueueType
