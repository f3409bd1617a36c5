/*
 * Combines story playback controls with every section-tracking callback from
 * WrappedSectionTracker.
 */
package app.story;

public interface WrappedScreen extends WrappedSectionTracker{
    void pause();
    void playStory(String storyId);
    void resume();
    void stop();
}
