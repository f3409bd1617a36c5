package app.billing

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing3.BillingOperation
import app.billing3.PurchaseState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.pelmerel.app.core.billing.BillingPayloadStore
import com.pelmerel.app.core.billing.BillingResponseErrorException
import com.pelmerel.app.core.events.AnalyticsEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger

class BillingClientProviderImpl(
  private val context: Context,
  private val eventsPublisher: BillingEventListener,
  private val productDetailsCache: BillingPayloadStore
) : PurchaseViewModel,
  DefaultLifecycleObserver {

  /**
   * One replayed value lets a new collector see the latest purchase state at once. The extra slot
   * with DROP_OLDEST means tryEmit never fails; a slow collector loses older states instead.
   */
  private val results: MutableSharedFlow<PurchaseState> = MutableSharedFlow(
    replay = 1,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  /**
   * Reassigned when a connection attempt leaves the client not ready, so any facade returned
   * earlier may hold a client that was since ended.
   */
  private var billingClient = createBillingClient()

  /**
   * Serialises connection attempts so two callers cannot reconnect and swap billingClient at the
   * same time.
   */
  private val connectionMutex: Mutex = Mutex()

  override val purchaseFlow: MutableSharedFlow<PurchaseState>
    get() = results

  /**
   * Returns a facade over the current client once it is ready, or throws
   * BillingClientNotFoundException after the retries run out.
   */
  override suspend fun restorePurchases(source: BillingOperation): BillingService {
    return connectionMutex.withLock {
      connectWithRetries(source)
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    if (billingClient.isReady) {
      billingClient.endConnection()
    }
  }

  /**
   * Each call builds a separate client with its own purchases listener, with pending purchases
   * enabled.
   */
  private fun createBillingClient(): BillingClient {
    return BillingClient.newBuilder(context)
      .setListener(PurchasesListener())
      .enablePendingPurchases()
      .build()
  }

  private fun reportError(
    event: AnalyticsEvent,
    retries: Int,
    billingResponseCode: Int,
    source: BillingOperation
  ) {
    eventsPublisher.onPurchaseEvent(event, retries, billingResponseCode, source)
  }

  private inner class PurchasesListener : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(
      billingResult: BillingResult,
      purchases: MutableList<Purchase>?
    ) {
      // Called from a non-suspending billing callback, so tryEmit is used; a null purchase list
      // becomes an empty list.
      purchaseFlow.tryEmit(PurchaseState(billingResult, purchases?.toList() ?: emptyList()))
    }
  }

  private suspend fun connectWithRetries(
    source: BillingOperation
  ): BillingService {
    var retries = 0
    // Only a placeholder: its code is read only after the loop has run and replaced it.
    var billingResult = ConnectionResponse.CONNECTED
    var connectionHasSucceeded = billingClient.isReady
    val threadName = Thread.currentThread().name
    if (!connectionHasSucceeded) {
      Logger.tag(TAG).d("Billing client is not ready $source $threadName")
      // Reconnect with a fresh client until it is ready or the retries run out
      do {
        Logger.tag(TAG).d("Starting billing client connection $retries $source $threadName")
        billingResult = connect()
        // Code 0 is BillingResponseCode.OK, but this only logs; readiness below decides success.
        if (billingResult.code == 0) {
          Logger.tag(TAG).d("Billing client connected $source $threadName")
        }
        connectionHasSucceeded = billingClient.isReady
        if (!connectionHasSucceeded) {
          retries++
          billingClient.endConnection()
          // The failed client is ended and replaced before the next try. With
          // MAX_CONNECTION_RETRIES 10, a client that never becomes ready gets 10 attempts and 10
          // delays of 500 ms, so about 5 s of waiting before the error.
          billingClient = createBillingClient()
          delay(CONNECTION_DELAY)
        }
      } while (!connectionHasSucceeded && retries < MAX_CONNECTION_RETRIES)
    }

    if (connectionHasSucceeded) {
      if (retries > 0) {
        Logger.tag(TAG).w("Billing client connected - retries $retries - source $source")
      }
      return DefaultBillingClientFacade(billingClient, productDetailsCache, eventsPublisher)
    } else {
      Logger.tag(TAG).w("Billing client was not ready")
      // Reports the response code from the last attempt, which is -1 if the service disconnected.
      reportError(AnalyticsEvent.BILLING_CLIENT_NOT_FOUND, retries, billingResult.code, source)
      throw BillingResponseErrorException.BillingClientNotFoundException(billingResult.code)
    }
  }

  /**
   * Carries a billing response code and debug message; DISCONNECTED uses -1 for the disconnect
   * callback.
   */
  private data class ConnectionResponse(val code: Int, val message: String) {
    companion object {
      val DISCONNECTED = ConnectionResponse(-1, "Client Disconnected")
      val CONNECTED = ConnectionResponse(100, "")
    }
  }

  /**
   * Suspends until the listener reports setup finished or disconnected.
   */
  private suspend fun connect(): ConnectionResponse {
    return suspendCancellableCoroutine { continuation ->
      billingClient.startConnection(
        ConnectionListener(continuation)
      )
    }
  }

  private inner class ConnectionListener(
    private val continuation: CancellableContinuation<ConnectionResponse>
  ) : BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {
      // Only the first callback may resume. A later disconnect, or a callback after cancellation,
      // is skipped, since resuming twice would throw.
      if (continuation.isActive) {
        continuation.resume(
          ConnectionResponse(
            result.responseCode,
            result.debugMessage
          )
        )
      }
    }

    override fun onBillingServiceDisconnected() {
      if (continuation.isActive) {
        continuation.resume(ConnectionResponse.DISCONNECTED)
      }
    }
  }

  companion object {
    private const val TAG = "BillingClientProvider"
    /**
     * Milliseconds to wait between connection attempts.
     */
    private const val CONNECTION_DELAY = 500L
    private const val MAX_CONNECTION_RETRIES = 10
  }
}
