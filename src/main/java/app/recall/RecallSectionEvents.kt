package app.recall

/**
 * Analytics events of the recall section. The presenters call them by what the user did; each
 * form below sends the event of that tap.
 */
interface RecallSectionEvents {
    fun publishTitlePressed(recallSectionEventArguments: RecallSectionEventArguments)

    fun publishNotInterested(recallSectionEventArguments: RecallSectionEventArguments)

    fun publishCoverPressed(recallSectionEventArguments: RecallSectionEventArguments)

    fun publishPlayPressed(recallSectionEventArguments: RecallSectionEventArguments)

    /** A card was dismissed ("not interested"). */
    fun publish(arguments: RecallSectionEventArguments) = publishNotInterested(arguments)

    fun togglePlayback(arguments: RecallSectionEventArguments) = publishPlayPressed(arguments)

    fun openChannel(arguments: RecallSectionEventArguments) = publishTitlePressed(arguments)

    fun channelOpened(arguments: RecallSectionEventArguments) = publishTitlePressed(arguments)

    fun openEpisode(arguments: RecallSectionEventArguments) = publishCoverPressed(arguments)

    fun episodeOpened(arguments: RecallSectionEventArguments) = publishCoverPressed(arguments)
}
