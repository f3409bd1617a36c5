package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import injectors.ActivityRetainedInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.di5.ViewModelComponentManager;

/**
 * Joins the retained-scope injector with builders for activity and view-model components.
 */
public abstract class RetainedComponent implements ActivityRetainedComponent, ActivityRetainedInjector, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ViewModelComponentManager.ViewModelComponentBuilder, GeneratedComponent {
}
