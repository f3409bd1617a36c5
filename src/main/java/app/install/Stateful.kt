/*
 * Implementers expose a ChangeState through one read-only state property.
 */
package app.install

interface Stateful {
    val state: ChangeState
}
