/*
 * Single-method contract with a refresh call that takes no arguments and returns nothing.
 */
package app.data;

public interface Refreshable {
    void refresh();
}
