package app.player.state5

/**
 * The round play button's states as the recall cards name them: before the player reports on
 * the card's item, the button is stopped (idle).
 */
object CirclePlayButtonState {
    val Stop: PlayerState = PlayerState.IdleState
}
