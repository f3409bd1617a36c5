package app.router.events

import app.obtanor.model.ObtaNor

/**
 * Where the video stories lead: the podcast behind a story, the story's share modal, or out.
 * VideoStoriesNavigator implements it; the stories' event bridge asks for the creator and the
 * story under its own names.
 */
interface Router {
    fun openPodcast(podcastId: String)

    fun showObtaNorModal(obtaNor: ObtaNor)

    fun close()

    /** The creator of a story is its podcast. */
    fun openCreator(creatorId: String) = openPodcast(creatorId)

    fun openStory(story: ObtaNor) = showObtaNorModal(story)
}
