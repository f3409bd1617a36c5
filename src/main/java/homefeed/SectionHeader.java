/*
 * Immutable value wrapping a single int resource and implementing DetailsProvider; equality,
 * hashing and text form use only that int.
 */
package homefeed;

import app.graphql.schema.DetailsProvider;

public final class SectionHeader implements DetailsProvider {
    private final int resource;

    public SectionHeader(int resource) {
      this.resource = resource;
    }

    public int getResource() {
      return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionHeader)) {
            return false;
        }

        SectionHeader that = (SectionHeader) o;

        return resource == that.resource;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a header with resource 7 hashes to 7.
        int result = Integer.hashCode(resource);
        return result;
    }

    @Override
    public String toString() {
        return "SectionHeader(resource=" + resource + ")";
    }
}
