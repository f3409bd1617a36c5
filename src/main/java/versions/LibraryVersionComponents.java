/*
 * Builds ComponentSpec entries that add a LibraryVersion to a set. The entry holds either a fixed
 * name and version, or a version read from the Android Context when the container runs the
 * factory.
 */
package versions;

import android.content.Context;

import components.ComponentLookup;
import components.ComponentSpec;
import components.DependencySpec;

public abstract class LibraryVersionComponents {

    public interface VersionExtractor {
        String extract(Object obj);
    }

    public static ComponentSpec libraryVersion(String libraryName, String version) {
        return ComponentSpec.setMember(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static ComponentSpec fromContext(String libraryName, VersionExtractor versionExtractor) {
        return ComponentSpec.setMemberBuilder(LibraryVersion.class)
                .add(DependencySpec.single(Context.class))
                .factory(container -> create(libraryName, versionExtractor, container)).build();
    }

    private static LibraryVersion create(String libraryName, VersionExtractor versionExtractor, ComponentLookup componentLookup) {
        // Fetches the Context declared as a dependency and hands it to the extractor; a null
        // result makes AutoLibraryVersion throw "Null version".
        return LibraryVersion.create(libraryName, versionExtractor.extract((Context) componentLookup.get(Context.class)));
    }
}
