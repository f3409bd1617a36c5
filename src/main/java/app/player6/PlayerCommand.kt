/*
 * Reset is also a DescriptionEvent.Reset, so one singleton reaches both consumers.
 */
package app.player6

sealed class PlayerCommand : UiEffect {
    sealed class PlayerCommandBase : PlayerCommand()

    object Reset : PlayerCommand(), app.description.events.DescriptionEvent.Reset
}
