/*
 * Read-only contract exposing an integer id, a FilterOption state and an integer icon value.
 */
package app.di.events;

public interface EventHandle {
    int id();

    FilterOption state();

    int getIcon();
}
