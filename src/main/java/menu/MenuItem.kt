package menu

/** An entry of a recall card's options menu. */
enum class MenuItem {
    ADD_TO_QUEUE,
    DISMISS,
}
