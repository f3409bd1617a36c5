/*
 * Single-method contract for anything that can be asked to refresh itself.
 */
package app.discover;

public interface Refreshable {
    void refresh();
}
