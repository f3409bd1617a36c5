package app.switches

/** One labelled value of a developer menu list. */
data class KeyValueItem(val key: String, val value: String)
