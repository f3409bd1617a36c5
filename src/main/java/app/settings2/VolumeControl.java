package app.settings2;

import flow2.DataFlow;

public interface VolumeControl {
    /**
     * Flow of mute state alongside the synchronous isMuted and setMuted accessors.
     */
    DataFlow<Boolean> getVolumeState();

    boolean isMuted();

    void setMuted(boolean value);
}
