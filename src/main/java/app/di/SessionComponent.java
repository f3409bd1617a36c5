/*
 * Abstract view-with-fragment component type that also carries the ServiceMembersInjector
 * interface.
 */
package app.di;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import injectors.ServiceMembersInjector;

public abstract class SessionComponent implements ViewWithFragmentComponent, ServiceMembersInjector, GeneratedComponent {
}
