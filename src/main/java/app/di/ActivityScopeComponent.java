package app.di;

import entries.FragmentComponentEntry;
import entries.ViewModelEntry;
import app.flow.ActivityProvider;
import generated.GeneratedMarker;
import injectors.ActivityInjector;
import managers.ComponentEntryPoints;
import managers.FragmentComponents;
import player.PlayerCallbacks;
import app.reflect.ui.ReflectActivityInjector;
import startup.StartupActivityInjector;

/**
 * Abstract component combining every activity-level injector, builder and entry point interface,
 * so an added activity injector belongs in this list.
 */
public abstract class ActivityScopeComponent implements IntentForwardingInjector, MainActivityInjector, MediaPlayerActivityInjector, UserContextActivityInjector, ActivityProvider, ReflectActivityInjector, StartupActivityInjector, PlayerCallbacks, ActivityInjector, FragmentComponentEntry.FragmentBuilder, ViewModelEntry, FragmentComponents.FragmentComponentBuilder, ComponentEntryPoints.ActivityEntryPoint, GeneratedMarker {
}
