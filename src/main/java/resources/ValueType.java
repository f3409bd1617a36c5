/*
 * Package-private set of value kinds: float, int, color and path.
 */
package resources;

enum ValueType {
    Float,
    Int,
    Color,
    Path
}
