package app.navigation

/**
 * The nativeID values that the React Native screens give to the views that native code looks up.
 */
enum class NativeViewType(val nativeId: String) {
    SCROLLVIEW("scrollView");

    /** The nativeID, as [nativeId]. */
    val value: String get() = nativeId

    /** The nativeID, as [nativeId]. */
    val string: String get() = nativeId
}
