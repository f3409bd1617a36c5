package app.progress

/** The stored start, read through its accessor (the field is private to Duration2). */
internal val Duration2.startMillis: Long get() = startMillis()

/** The stored end, read through its accessor. */
internal val Duration2.endMillis: Long get() = endMillis()
