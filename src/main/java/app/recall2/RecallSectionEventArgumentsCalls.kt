package app.recall2

/** The event arguments as the card presenter names them: the episode, its recall category, its position. */
fun DefaultRecallSectionEventArguments(episodeId: String, category: String, index: Int) =
    app.recall.DefaultRecallSectionEventArguments(resourceId = episodeId, resourceType = category, index = index)
