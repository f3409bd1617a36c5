package app.di;

import generated.GeneratedMarker;
import injectors.ActivityRetainedInjector;
import managers.ActivityComponents;
import app.di5.ViewModelComponentManager;

/**
 * Joins the retained-scope injector with builders for activity and view-model components.
 */
public abstract class RetainedComponent implements ActivityRetainedInjector, ActivityComponents.ActivityComponentBuilder, ViewModelComponentManager.ViewModelComponentBuilder, GeneratedMarker {
}
