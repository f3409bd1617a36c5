package app.ui

/**
 * The video trailer slot's state that VideoTrailerComposables draws: hidden (its icon), or shown with
 * content (its banner).
 */
sealed interface TrailerState {
    object Hidden : TrailerState

    object Content : TrailerState
}
