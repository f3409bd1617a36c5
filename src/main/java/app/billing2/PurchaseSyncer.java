/*
 * Suspending contract for syncing a list of purchases under one user id.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import java.util.List;

public interface PurchaseSyncer {
   Object syncPurchases(List purchases, String userId, Continuation continuation);
}
