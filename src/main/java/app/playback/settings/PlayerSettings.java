/*
 * Playback settings: position, looping, repeat mode, playing, shuffling, volume, subtitle track
 * and source. Shuffling and source have getters only, while setMuted has no matching getter.
 */
package app.playback.settings;

import app.analytics4.PlayerEventTracker;

public interface PlayerSettings {
   PlayerEventTracker.PlayerListeningMetadata getSubtitleTrack();

   int getPosition();

   boolean isLooping();

   int getRepeatMode();

   boolean isPlaying();

   r20.f_2 getSource();

   boolean isShuffling();

   float getVolume();

   void setLooping(boolean looping);

   void setMuted(boolean muted);

   void setPlaying(boolean playing);

   void setPositionValue(int position);

   void setRepeatMode(int repeatMode);

   void setSubtitleTrackValue(PlayerEventTracker.PlayerListeningMetadata track);

   void setVolume(float volume);
}
