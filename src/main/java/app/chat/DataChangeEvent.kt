package app.chat

/** A change of the chat's data as the chat overview reads it: a follow change is a FollowingStatus.Following. */
sealed interface DataChangeEvent {
    interface FollowChanged : DataChangeEvent
}

val DataChangeEvent.FollowChanged.id: String get() = (this as FollowingStatus.Following).id

val DataChangeEvent.FollowChanged.isFollowing: Boolean get() = (this as FollowingStatus.Following).isFollowing
