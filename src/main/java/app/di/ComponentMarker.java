/*
 * Empty abstract class with no fields or methods; it cannot be instantiated directly.
 */
package app.di;

public abstract class ComponentMarker {
}
