/*
 * Two power modes passed to ExecutorProvider; the default provider ignores them.
 */
package app.concurrent;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED
}
