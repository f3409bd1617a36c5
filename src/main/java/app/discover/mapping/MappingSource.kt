package app.discover.mapping

/** The source each car mapper puts on the player items it builds, one per car section. */
enum class MappingSource(val source: String) {
    CONTINUE_EPISODE("car_continue_episode"),
    NEW_EPISODE("car_new_episode"),
    RECOMMENDED_EPISODE("car_recommended_episode"),
    RECOMMENDED_AUDIOBOOK("car_recommended_audiobook"),
    SAVED_EPISODE("car_saved_episode"),
    ADDED_AUDIOBOOK("car_added_audiobook"),
    EPISODE_BY_ID("car_episode_by_id"),
    DISCOVER("car_discover"),
}
