/*
 * Contract for supplying a NewMainActivity's dependencies by injecting them into it.
 */
package app.startup;

import com.pelmerel.app.startup.NewMainActivity;

public interface MainActivityInjector {
    void injectNewMainActivity(NewMainActivity newMainActivity);
}
