package plans

import billing.BillingClientWrapper
import paywall.PaywallContentCache

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class PlanCatalog(private val billingClientWrapper: BillingClientWrapper, private val paywallContentCache: PaywallContentCache)
