/*
 * Maps a ThemeVariant to a QueueMode: PRIMARY gives MANUAL, and every other variant gives SMART.
 */
package app.theme

fun ThemeVariant.toQueueMode(): QueueMode =
    when (this) {
        ThemeVariant.PRIMARY -> QueueMode.MANUAL
        else -> QueueMode.SMART
    }
