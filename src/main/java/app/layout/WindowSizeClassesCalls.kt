package app.layout

/** [isMediumOrTallAndWide] for callers that pass the size classes in. */
fun isMediumOrTallAndWide(windowSizeClasses: WindowSizeClasses) = windowSizeClasses.isMediumOrTallAndWide()
