/*
 * Abstract name-and-version pair whose package-private create factory returns an
 * AutoLibraryVersion.
 */
package versions;

abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();

    static LibraryVersion create(String libraryName, String version) {
        return new AutoLibraryVersion(libraryName, version);
    }
}
