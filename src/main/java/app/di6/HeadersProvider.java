/*
 * Supplies header names mapped to values, consumed by the interceptor factories in this package.
 */
package app.di6;

import java.util.Map;

public interface HeadersProvider
{
    Map<String, String> getHeaders();
}
