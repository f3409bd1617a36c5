/*
 * A boolean subscription flag per id, observed as a flow and set through a suspending call.
 */
package app.data.api;

public interface SubscriptionApi {
    kotlinx.coroutines.flow.Flow<Boolean> observeSubscription(String id);
    Object setSubscription(String id, boolean value, kotlin.coroutines.Continuation continuation);
}
