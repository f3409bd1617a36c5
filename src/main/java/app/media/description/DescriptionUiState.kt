package app.media.description

/**
 * The player state names the description's UI state this way.
 */
typealias DescriptionUiState = DescriptionUIState
