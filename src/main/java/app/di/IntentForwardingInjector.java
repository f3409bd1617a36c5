/*
 * Single-method injector for IntentForwardingActivity, implemented by ActivityScopeComponent.
 */
package app.di;

import com.pelmerel.IntentForwardingActivity;

public interface IntentForwardingInjector {
    void injectIntentForwardingActivity(IntentForwardingActivity intentForwardingActivity);
}
