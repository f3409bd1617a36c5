package app.media.actionbar

/**
 * The action bar composables name the default action bar state this way.
 */
typealias DefaultPrimaryActionBarUIState = DefaultPrimaryActionBarUiState
