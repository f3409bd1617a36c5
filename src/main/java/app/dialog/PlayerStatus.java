/*
 * Reports whether the player is buffering and whether it is playing.
 */
package app.dialog;

public interface PlayerStatus {
    boolean isBuffering();
    boolean isPlaying();
}
