/*
 * Maps each kind of WrapUpPage to its WrappedSectionType, one to one.
 */
package app.story

fun WrapUpPage.toSection(): WrappedSectionType {
    // This when is used as a value and has no else branch, so it must cover every subtype. Adding
    // a WrapUpPage subtype stops compilation until it is mapped here.
    return when (this) {
        is WrapUpPage.IntroPage -> WrappedSectionType.INTRO
        is WrapUpPage.MinutesSpentPodcast -> WrappedSectionType.MINUTES_SPENT_PODCAST
        is WrapUpPage.MinutesSpentAudiobooks -> WrappedSectionType.MINUTES_SPENT_AUDIOBOOK
        is WrapUpPage.TopPodcasts -> WrappedSectionType.TOP_PODCASTS
        is WrapUpPage.FinishedAudiobooks -> WrappedSectionType.FINISHED_AUDIOBOOKS
        is WrapUpPage.TopFanOfPodcast -> WrappedSectionType.TOP_EXCLUSIVE_PODCAST
        is WrapUpPage.OutroPage -> WrappedSectionType.OUTRO
        is WrapUpPage.CreatorVideo -> WrappedSectionType.CREATOR_MESSAGE
    }
}
