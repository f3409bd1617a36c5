package app.remoteconfig;

import java.util.Map;

import streams.ValueStream;

/**
 * Keyed access to remote config entries, plus a stream for the session log.
 */
public interface CrashSessionController
{
    boolean hasEntry(String key);

    RemoteConfigValue getEntry(String key);

    ValueStream getSessionLog();

    void clearAll();

    Map snapshot();
}
