// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served here).
// Keeps its settings and activated values in memory; fetches go to the local ConfigFetchHandler, never to a server.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public ConfigFetchHandler getFetchHandler() {
        return fetchHandler;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes with true when the fetched values differ from the active ones and were activated. */
    public Task<Boolean> fetchAndActivate() {
        return fetchHandler.fetch(settings.getMinimumFetchIntervalInSeconds())
                .onSuccessTask(fetched -> Tasks.forResult(activate(fetched)));
    }

    private synchronized boolean activate(Map<String, String> fetched) {
        if (fetched.equals(activated)) return false;
        activated = fetched;
        return true;
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : activated.entrySet()) {
            all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
        }
        return all;
    }
}
