/*
 * Holds a Compose composition local for a billing events publisher, which reads as null anywhere
 * no value has been provided.
 */
package app.defaults

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object DefaultsHolder {
    @JvmStatic
    val defaultProvider: ProvidableCompositionLocal<BillingEventsPublisher?> = compositionLocalOf { null }
}
