package stories;

import app.stories.ui.VideoStoriesDialogFragment;

/**
 * Implemented by the fragment component, which injects the video stories dialog's fields.
 */
public interface StoriesViewInjector {
    void injectVideoStoriesDialog(VideoStoriesDialogFragment fragment);
}
