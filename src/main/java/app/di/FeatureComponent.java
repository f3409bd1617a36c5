package app.di;

import entries.ServiceEntry;
import generated.GeneratedMarker;
import injectors.ViewWithFragmentInjector;

/**
 * Combines view-with-fragment injection with a service component builder.
 */
public abstract class FeatureComponent implements ViewWithFragmentInjector, ServiceEntry.ServiceBuilder, GeneratedMarker {
}
