package app.defaults

/** The billing events publisher under the package DefaultsHolder names it in. */
typealias BillingEventsPublisher = com.pelmerel.app.core.billing.BillingEventsPublisher
