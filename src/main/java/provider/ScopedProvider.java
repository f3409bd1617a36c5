/*
 * Marker interface extending javax.inject.Provider with no methods of its own.
 */
package provider;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
