package app.data.api;

/**
 * setSubscription takes its continuation last; observeSubscription takes none.
 */
public interface SubscriptionApi {
    r20.f_2 observeSubscription(String id);
    Object setSubscription(String id, boolean value, w10.d_2 continuation);
}
