package recall

/** The recall list as its view shows it. */
typealias RecallViewState = RecallListUIState

/** One recall card as the list shows it. */
typealias RecallUIState = RecallCardUiState
