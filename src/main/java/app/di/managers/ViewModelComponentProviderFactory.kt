/*
 * Hands the app's object graph the lifecycle of an activity-retained component by delegating to
 * Hilt's generated factory.
 */
package app.di.managers

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory

/** Provides the lifecycle of an activity-retained component: Hilt's own. */
object ViewModelComponentProviderFactory {
    /**
     * Static so Java callers of the graph can call it.
     */
    @JvmStatic
    fun provide(): ActivityRetainedLifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
}
