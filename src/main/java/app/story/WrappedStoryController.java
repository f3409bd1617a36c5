/*
 * Story playback controller that exposes its state as a Kotlin Flow alongside start, pause and
 * resume controls.
 */
package app.story;

public interface WrappedStoryController {
    kotlinx.coroutines.flow.Flow getState();
    void pause();
    void resume();
    void setListener(WrapUpPage.CreatorVideo creatorVideo);
    void start();
}
