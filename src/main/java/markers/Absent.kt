package markers

/** Marks a value that is not there; compared by identity (OptionalPair). */
object Absent
