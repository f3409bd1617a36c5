/*
 * Declares callbacks for playback events; onPosition, onSeekForward and onSeekBackward each
 * receive a long position.
 */
package app.playback4;

public interface PlaybackListener {
   void onStart();

   void onPosition(long position);

   void onSeekForward(long position);

   void onResume();

   void onSeekBackward(long position);

   void onStop();
}
