/*
 * Four ways a value can stand: new, updated, reverted or unchanged.
 */
package app.install;

public enum ChangeState {
    NEW,
    UPDATED,
    REVERTED,
    UNCHANGED,
}
