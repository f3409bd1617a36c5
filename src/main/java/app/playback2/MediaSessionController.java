package app.playback2;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface MediaSessionController {

    void attach(PlaybackProperties properties);

    void release();

    MutableStateFlow getSession();
}
