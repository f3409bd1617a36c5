/*
 * Receives each event as a name string paired with a value string.
 */
package app.news.playback;

public interface PlayerEventSink {
    void onEvent(String name, String value);
}
