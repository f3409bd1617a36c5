package app.navigation

/**
 * Native views that the JS screens mark with a nativeID, so native code can find them in a
 * React screen (e.g. the tab root's scroll view to scroll it to the top).
 */
enum class NativeViewType(val value: String) {
    SCROLLVIEW("scrollView");

    val nativeId: String get() = value
    val string: String get() = value
}
