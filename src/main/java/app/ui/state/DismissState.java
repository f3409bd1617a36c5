/*
 * Exposes whether something is dismissed and a way to reset that state.
 */
package app.ui.state;

public interface DismissState {
    boolean isDismissed();

    void reset();
}
