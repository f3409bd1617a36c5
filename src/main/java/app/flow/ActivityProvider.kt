package app.flow

/**
 * Supplies the [ActivityHolder] looked up from an activity.
 */
internal interface ActivityProvider {
    /**
     * ActivityHolder.attach and detach look this up through Components for each activity.
     */
    fun getActivityHolder(): ActivityHolder
}
