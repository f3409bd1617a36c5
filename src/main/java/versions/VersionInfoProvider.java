/*
 * Produces a user-agent string from LibraryVersion entries. component declares a dependency on the
 * set of them, create builds the provider from that set plus the VersionRegistry singleton, and
 * getUserAgent appends the registry's libraries to the set's text.
 */
package versions;

import java.util.Iterator;
import java.util.Set;

import components.ComponentLookup;
import components.ComponentSpec;
import components.DependencySpec;

public class VersionInfoProvider implements VersionInfo {
    private final String versions;
    private final VersionRegistry registry;

    public static ComponentSpec component() {
        return ComponentSpec.builder(VersionInfo.class)
                .add(DependencySpec.setOf(LibraryVersion.class))
                .factory(container -> create(container)).build();
    }

    VersionInfoProvider(Set set, VersionRegistry versionRegistry) {
        // The injected set is joined once here, while registry entries are joined on every
        // getUserAgent call, so they can change between calls.
        this.versions = joinVersions(set);
        this.registry = versionRegistry;
    }

    @Override
    public String getUserAgent() {
        String str;
        if (this.registry.getLibraries().isEmpty()) {
            str = versions;
        } else {
            str = versions + " " + joinVersions(this.registry.getLibraries());
        }
        return str;
    }

    private static VersionInfo create(ComponentLookup componentLookup) {
        return new VersionInfoProvider(componentLookup.setOf(LibraryVersion.class), VersionRegistry.getInstance());
    }

    /**
     * Writes name/version pairs separated by single spaces in set iteration order; for example,
     * a/1 and b/2 give "a/1 b/2", and an empty set gives an empty string.
     */
    private static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.getLibraryName());
            sb.append('/');
            sb.append(libraryVersion.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
