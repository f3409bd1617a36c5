// Stand-in for Firebase Remote Config's ConfigFetchHandler (com.google.firebase:firebase-config, not served here).
// No Remote Config backend is reachable from this machine: the handler fetches the template held locally, which
// starts as the shipped template.properties beside it.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(12);

    /** The template the local backend serves, the shipped one at first; a publish replaces it, and the next fetch reads the new one. */
    private final Map<String, String> template = new HashMap<>();
    private Map<String, String> lastFetched;
    private long lastFetchMillis;

    public ConfigFetchHandler() {
        Properties shipped = new Properties();
        try (InputStream in = ConfigFetchHandler.class.getResourceAsStream("template.properties")) {
            shipped.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String key : shipped.stringPropertyNames()) template.put(key, shipped.getProperty(key));
    }

    public synchronized void publish(Map<String, String> values) {
        template.clear();
        template.putAll(values);
        lastFetched = null;
    }

    /** Within the minimum interval a fetch answers from the last fetched copy, as a throttled fetch does. */
    public synchronized Task<Map<String, String>> fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        if (lastFetched == null || now - lastFetchMillis >= TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            lastFetched = new HashMap<>(template);
            lastFetchMillis = now;
        }
        return Tasks.forResult(new HashMap<>(lastFetched));
    }
}
