package app.recall

/**
 * What a recall section event tells about its card: the item, its recall type, its position in the
 * list and the screen it was shown on.
 */
interface RecallSectionEventArguments {
    val resourceId: String
    val resourceType: String
    val index: Int
    val source: String
}
