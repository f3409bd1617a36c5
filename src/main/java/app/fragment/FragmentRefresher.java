/*
 * Single-method contract for anything that can be asked to refresh itself.
 */
package app.fragment;

public interface FragmentRefresher {
    void refresh();
}
