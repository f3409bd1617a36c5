/*
 * Static setters that write each dependency straight into a field of VideoStoriesDialogFragment.
 * That class lives in another package, so these fields must stay public.
 */
package stories;

import app.router.events.InteractorFactory;
import app.router.events.PlayerRepository;
import app.router.events.VideoStoriesContract;
import app.stories.ui.VideoStoriesDialogFragment;

/**
 * Sets the injected fields of the video stories dialog.
 */
public final class VideoStoriesMembersInjector {
    private VideoStoriesMembersInjector() {}

    public static void setPlayerRepository(VideoStoriesDialogFragment instance, PlayerRepository value) {
        instance.playerRepository = value;
    }

    public static void setInteractorFactory(VideoStoriesDialogFragment instance, InteractorFactory value) {
        // Field and setter names differ: the InteractorFactory goes to interactorProvider, and the
        // contract goes to interactor.
        instance.interactorProvider = value;
    }

    public static void setVideoStoriesContract(VideoStoriesDialogFragment instance, VideoStoriesContract value) {
        instance.interactor = value;
    }
}
