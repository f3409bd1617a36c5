/*
 * Events for the library interactor; Navigate carries the section to open.
 */
package app.library2

sealed class NavigationEvent {
    data class Navigate(val destination: LibrarySection) : NavigationEvent()
}
