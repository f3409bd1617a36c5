/*
 * Wires player screen dependencies by hand. createMediaContentInteractor returns the ContentEvents
 * that createPlayerScreenInteractor takes as its mediaContentInteractor, so the carousel
 * interactor is built first and passed in. Both functions construct a view model on every call and
 * return it under an interface type, keeping no state.
 */
package calrolin

import app.playback.state.PlayerEventListener
import app.audioplayer.MediaCarouselInteractor
import app.player5.PlayerListener
import app.news.playback.PlayerEventListener as NewsPlayerEventListener
import app.events5.ContentEvents
import app.events5.MediaCarouselViewModel
import app.events5.PlayerViewModel
import app.events5.ReactionEvents
import reactions.ContentLocker
import seekbar.DescriptionEvents
import app.player2.ToolbarInteractor

/**
 * Module providing Player Screen interactor dependencies.
 */
object PlayerInteractorModule {
    
    /**
     * Creates the main Player Screen interactor by aggregating all sub-interactors.
     */
    fun createPlayerScreenInteractor(
        toolbarInteractor: ToolbarInteractor,
        seekbarInteractor: DescriptionEvents,
        primaryActionBarInteractor: PlayerEventListener,
        reactionsInteractor: ContentLocker,
        descriptionInteractor: PlayerListener,
        mediaContentInteractor: ContentEvents
    ): ReactionEvents {
        // Named arguments bind each interface-typed dependency to its parameter, so none can be
        // swapped by position.
        return PlayerViewModel(
            toolbarInteractor = toolbarInteractor,
            seekbarInteractor = seekbarInteractor,
            primaryActionBarInteractor = primaryActionBarInteractor,
            reactionsInteractor = reactionsInteractor,
            descriptionInteractor = descriptionInteractor,
            mediaContentInteractor = mediaContentInteractor
        )
    }
    
    /**
     * Creates the Media Content (Carousel) interactor.
     */
    fun createMediaContentInteractor(
        mediaCarouselInteractor: MediaCarouselInteractor,
        newsInteractor: NewsPlayerEventListener
    ): ContentEvents {
        // The news listener is imported under an alias so it is not confused with the playback
        // PlayerEventListener of the same simple name.
        return MediaCarouselViewModel(
            mediaCarouselInteractor = mediaCarouselInteractor,
            newsInteractor = newsInteractor
        )
    }
}
