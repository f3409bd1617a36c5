/*
 * Key-value lookup over RemoteConfigValue entries, with existence checks, bulk clearing, a map
 * snapshot and a Boolean Flow.
 */
package app.remoteconfig;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public interface CrashSessionController
{
    boolean hasEntry(String key);

    RemoteConfigValue getEntry(String key);

    Flow<Boolean> getSessionLog();

    void clearAll();

    Map<String, RemoteConfigValue> snapshot();
}
