package app.player.state

/** isPaid() as the property form its Kotlin callers read (home feed tracking). */
val AccessLevel.isPaid: Boolean get() = isPaid()
