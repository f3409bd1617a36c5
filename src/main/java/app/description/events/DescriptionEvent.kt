package app.description.events

/**
 * What the player's description section is told: Reset is the player screen's PlayerCommand.Reset
 * (it implements [Reset]); ShareClicked is the description's share button.
 */
interface DescriptionEvent {
    interface Reset : DescriptionEvent

    object ShareClicked : DescriptionEvent
}
