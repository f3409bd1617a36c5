/*
 * A mute flag that can be read directly or observed as a Boolean flow, with a setter.
 */
package app.settings2;

import kotlinx.coroutines.flow.Flow;

public interface VolumeControl {
    Flow<Boolean> getVolumeState();

    boolean isMuted();

    void setMuted(boolean value);
}
