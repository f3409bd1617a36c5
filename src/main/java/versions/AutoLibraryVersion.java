/*
 * Immutable pair of library name and version with value-based equals, hashCode and toString;
 * LibraryVersion.create constructs it.
 */
package versions;

final class AutoLibraryVersion extends LibraryVersion {
    private final String version;
    private final String libraryName;

    AutoLibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both arguments are null the message is "Null
        // libraryName".
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        // Accepts any LibraryVersion, not only this class, and compares both fields through its
        // getters.
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        if (!this.libraryName.equals(libraryVersion.getLibraryName()) || !this.version.equals(libraryVersion.getVersion())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Mixes both string hashes with 1000003, so equal name and version give equal hashes,
        // consistent with equals.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
