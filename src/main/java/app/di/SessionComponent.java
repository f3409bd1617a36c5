package app.di;

import generated.GeneratedMarker;
import injectors.ServiceMembersInjector;

/**
 * Component implementing the service members injector and the generated marker.
 */
public abstract class SessionComponent implements ServiceMembersInjector, GeneratedMarker {
}
