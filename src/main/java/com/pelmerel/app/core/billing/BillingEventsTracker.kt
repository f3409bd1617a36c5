package com.pelmerel.app.core.billing

/**
 * The billing events logger under the type the graph's Java factories hand it on as
 * (app/billing/di): the app's logger, [BillingEventLoggerImpl], is one.
 */
interface BillingEventsTracker : BillingEventListener
