/*
 * Process-wide holder of a set of library versions, created lazily by getInstance with
 * double-checked locking on a volatile field.
 */
package versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VersionRegistry {
    
    private static volatile VersionRegistry instance;
    
    private final Set libraries = new HashSet();

    VersionRegistry() {
    }

    public static VersionRegistry getInstance() {
        if (instance == null) {
            synchronized (VersionRegistry.class) {
                if (instance == null) {
                    instance = new VersionRegistry();
                }
            }
        }
        return instance;
    }

    Set getLibraries() {
        Set unmodifiableSet;
        synchronized (this.libraries) {
            // Returns a read-only view, not a copy, so callers see later additions but cannot add
            // through it.
            unmodifiableSet = Collections.unmodifiableSet(this.libraries);
        }
        return unmodifiableSet;
    }
}
