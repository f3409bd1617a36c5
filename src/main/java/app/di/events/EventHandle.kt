package app.di.events

interface EventHandle {
    val destination: FilterOption

    val label: Int

    val icon: Int

    // The label resource is the row's id, and clicking the row hands back its destination.
    val id: Int
        get() = label

    val state: FilterOption
        get() = destination
}
