package app.queue.events

/** The queue's events as the player's description reads them; PlaylistAction.CurrentItemChanged is one. */
interface PlayerEvent {
    interface CurrentItemChanged : PlayerEvent
}
