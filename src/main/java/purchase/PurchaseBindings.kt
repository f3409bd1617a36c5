package purchase

import device.DeviceInfo
import entitlement.EntitlementRepository
import graphql.GraphQlClient
import purchases.PurchaseVerifier

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface PurchaseCache

class PurchaseDataSource(private val graphQlClient: GraphQlClient, private val purchaseCache: PurchaseCache)

class PurchaseRepository(private val entitlementRepository: EntitlementRepository, private val purchaseDataSource: PurchaseDataSource, private val purchaseCache: PurchaseCache, private val deviceInfo: DeviceInfo, private val purchaseVerifier: PurchaseVerifier)
