/*
 * Callback receiving one untyped value per call.
 */
package app.playback;

public interface ValueListener {
    void onValue(Object value);
}
