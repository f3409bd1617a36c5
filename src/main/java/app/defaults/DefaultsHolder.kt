package app.defaults

import app.runtime.LocalValue
import app.runtime.LocalValues

object DefaultsHolder {
    /**
     * Readers get null unless a publisher is provided.
     */
    @JvmStatic
    val defaultProvider: LocalValue<BillingEventsPublisher?> = LocalValues.of { null }
}
