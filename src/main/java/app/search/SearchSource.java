/*
 * Single-method contract returning the play timestamps found for a given query string.
 */
package app.search;

import java.util.List;

public interface SearchSource {
    List<PlayTimestamp> search(String next);
}
