/*
 * Holds the key set behind ConfigUpdate.create; equality, hashing and the string form depend only
 * on that set.
 */
package remoteconfig.model;

import java.util.Set;

final class ConfigUpdateValue extends ConfigUpdate {
    private final Set updatedKeys;

    ConfigUpdateValue(Set updatedKeys) {
        // Rejecting null here lets the other methods use the set without checks.
        if (updatedKeys != null) {
            this.updatedKeys = updatedKeys;
        } else {
            throw new NullPointerException("Null updatedKeys");
        }
    }

    @Override
    public Set getUpdatedKeys() {
        return this.updatedKeys;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ConfigUpdate) {
            ConfigUpdate other = (ConfigUpdate) o;
            return this.updatedKeys.equals(other.getUpdatedKeys());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equal key sets give equal hashes, which keeps hashCode consistent with equals.
        return this.updatedKeys.hashCode() ^ 1000003;
    }
}
