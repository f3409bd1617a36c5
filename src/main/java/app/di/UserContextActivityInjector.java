/*
 * Single-method injector for UserContextActivity, implemented by ActivityScopeComponent.
 */
package app.di;

import com.pelmerel.UserContextActivity;

public interface UserContextActivityInjector {
    void injectUserContextActivity(UserContextActivity userContextActivity);
}
