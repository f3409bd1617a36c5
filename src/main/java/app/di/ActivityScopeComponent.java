/*
 * Abstract activity-level component type that bundles the activity injectors with Hilt's entry
 * points for building fragment and view components and default ViewModel factories. One component
 * object can then be cast to whichever interface a given activity needs.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.flow.ActivityProvider;
import dagger.hilt.internal.GeneratedComponent;
import injectors.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import player.VideoActivityInjector;
import app.reflect.ui.ReflectActivityInjector;

/**
 * Both app.di.MainActivityInjector and app.startup.MainActivityInjector are implemented; the
 * second is written fully qualified because the imported simple name is already taken.
 */
public abstract class ActivityScopeComponent implements ActivityComponent, IntentForwardingInjector, MainActivityInjector, MediaPlayerActivityInjector, UserContextActivityInjector, ActivityProvider, ReflectActivityInjector, app.startup.MainActivityInjector, VideoActivityInjector, ActivityInjector, ViewComponentManager.ViewComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
}
