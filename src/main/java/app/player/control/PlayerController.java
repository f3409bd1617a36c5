/*
 * Starts playback of an item by id, and stops playback.
 */
package app.player.control;

public interface PlayerController {
    void play(String id);
    void stop();
}
