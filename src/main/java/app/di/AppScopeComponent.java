/*
 * Abstract application-level component type bundling the app-wide injectors with Hilt's entry
 * points for retained, ViewModel and service components. It implements MainApplicationInjector,
 * the interface BaseApplication casts its component to, and RecommendationsReceiverInjector, the
 * interface BaseReceiver casts its component to.
 */
package app.di;

import app.di2.AppComponent;
import app.di.events.EventsProvider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di5.ViewModelComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
public abstract class AppScopeComponent implements MainApplicationInjector, videoplayer.VideoPlayerViewInjector, RecommendationsReceiverInjector, EventsProvider, AppComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ViewModelComponentManager.ViewModelEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
}
