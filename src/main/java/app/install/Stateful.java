/*
 * Lets an object report its current ChangeState.
 */
package app.install;

public interface Stateful {
    ChangeState getState();
}
