/*
 * Contract for one startup step that receives the Application instance.
 */
package app.di.initializers;

import android.app.Application;

public interface ApplicationInitializer {
    void initialize(Application application);
}
