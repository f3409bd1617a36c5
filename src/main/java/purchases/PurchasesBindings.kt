package purchases

import device.DeviceInfo
import entitlement.EntitlementRepository
import graphql.GraphQlClient
import purchase.PurchaseCache
import purchase.PurchaseDataSource
import purchase.PurchaseRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

interface PurchaseVerifier

object PurchaseDataSourceFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient, purchaseCache: PurchaseCache): PurchaseDataSource = PurchaseDataSource(graphQlClient, purchaseCache)
}

object PurchaseRepositoryFactory {
    @JvmStatic fun create(entitlementRepository: EntitlementRepository, purchaseDataSource: PurchaseDataSource, purchaseCache: PurchaseCache, deviceInfo: DeviceInfo, purchaseVerifier: PurchaseVerifier): PurchaseRepository = PurchaseRepository(entitlementRepository, purchaseDataSource, purchaseCache, deviceInfo, purchaseVerifier)
}
