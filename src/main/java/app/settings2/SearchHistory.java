/*
 * A single query string that can be read and written.
 */
package app.settings2;

public interface SearchHistory {
    String getQuery();

    void setQuery(String value);
}
