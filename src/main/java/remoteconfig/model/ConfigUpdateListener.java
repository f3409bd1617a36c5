package remoteconfig.model;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Updated keys arrive through onUpdate, and failures while receiving arrive through onError.
 */
public interface ConfigUpdateListener {

    /**
     * Called with a config update.
     *
     * @param configUpdate The keys that have been updated.
     */
    void onUpdate(ConfigUpdate configUpdate);

    /**
     * @param error {@link FirebaseRemoteConfigException} encountered while receiving a config
     *     update.
     */
    void onError(FirebaseRemoteConfigException error);
}
