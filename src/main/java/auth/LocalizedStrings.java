/*
 * Read-only view of four strings: id, name, URL and description.
 */
package auth;

public interface LocalizedStrings {
    String getId();

    String getName();

    String getUrl();

    String getDescription();
}
