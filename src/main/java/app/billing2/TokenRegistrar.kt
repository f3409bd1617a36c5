/*
 * Registers a purchase token together with its product id.
 */
package app.billing2

interface TokenRegistrar {
   suspend fun registerToken(purchaseToken: String, productId: String)
}
