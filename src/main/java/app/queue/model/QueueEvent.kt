package app.queue.model

/** The queue's events as the player's toolbar filters them (the queue's PlaylistAction implements them). */
interface QueueEvent {
    /** Another item became the current one. */
    interface ItemChanged : QueueEvent
}
