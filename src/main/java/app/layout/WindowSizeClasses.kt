/*
 * Pairs a window's height and width size classes.
 */
package app.layout

data class WindowSizeClasses(
    val height: WindowSizeClass,
    val width: WindowSizeClass,
)
