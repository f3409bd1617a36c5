package app.di;

import core.AppComponent;
import app.di.events.EventsProvider;
import generated.GeneratedMarker;
import managers.ServiceComponents;
import app.di5.ViewModelComponentManager;
import retained.ActivityRetainedEntry;

/**
 * Implements the injectors for MainApplication and the recommendations receiver, plus builders for
 * narrower scopes.
 */
public abstract class AppScopeComponent implements MainApplicationInjector, RecommendationsReceiverInjector, EventsProvider, AppComponent, ActivityRetainedEntry.ActivityRetainedBuilder, ViewModelComponentManager.ViewModelEntryPoint, ServiceComponents.ServiceComponentBuilder, GeneratedMarker {
}
