package app.remoteconfig

/** The value as a string, empty when it has none. */
fun RemoteConfigValue.asString(): String = asString("")
