/*
 * Single-method injector for MainActivity, one of the interfaces ActivityScopeComponent
 * implements.
 */
package app.di;

import com.pelmerel.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
