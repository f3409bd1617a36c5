package app.di

/** The value of a field the feed requires; a missing one fails the card that holds it. */
fun <T : Any> T?.throwIfNullOrElse(): T = this ?: throw IllegalArgumentException("Required value was null.")
