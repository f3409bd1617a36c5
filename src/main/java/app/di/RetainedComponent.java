/*
 * Abstract activity-retained component type that combines the retained injector with Hilt's
 * builder entry points for activity and ViewModel components and the retained-lifecycle entry
 * point.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import injectors.ActivityRetainedInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import app.di5.ViewModelComponentManager;

public abstract class RetainedComponent implements ActivityRetainedComponent, ActivityRetainedInjector, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ViewModelComponentManager.ViewModelComponentBuilder, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityRetainedLifecycle activityRetainedLifecycle();

    /**
     * Hilt's retained ViewModel asks for the lifecycle under this name when it is cleared.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle();
    }
}
