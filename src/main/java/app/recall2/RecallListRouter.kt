package app.recall2

/**
 * Opens the whole recall list, the "see more" of the section.
 */
interface RecallListRouter {
    fun openRecallList()

    fun popToRoot() = openRecallList()
}

typealias RecallRouter2 = RecallListRouter

typealias PlayerController = RecallListRouter
