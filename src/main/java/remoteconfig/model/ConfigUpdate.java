package remoteconfig.model;

import java.util.Set;

public abstract class ConfigUpdate {

    /** Returns the set of keys that were updated. */
    public abstract Set<String> getUpdatedKeys();

    /**
     * Throws NullPointerException when updatedKeys is null.
     */
    public static ConfigUpdate create(Set<String> updatedKeys) {
        return new ConfigUpdateValue(updatedKeys);
    }
}
