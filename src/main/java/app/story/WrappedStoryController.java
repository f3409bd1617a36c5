package app.story;

public interface WrappedStoryController {
    r20.f_2 getState();
    void pause();
    void resume();
    /**
     * The listener set here is a CreatorVideoPlayer.CreatorVideo.
     */
    void setListener(CreatorVideoPlayer.CreatorVideo creatorVideo);
    void start();
}
