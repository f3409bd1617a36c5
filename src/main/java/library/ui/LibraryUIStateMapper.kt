/*
 * Maps domain library state to UI state through its destinations.
 */
package library.ui

import app.library2.LibraryState

fun LibraryState.toUiState(): LibraryUIState =
    LibraryUIState(
        list = destinations.toButtonStates(),
    )
