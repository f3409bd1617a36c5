/*
 * Joins the playback callback and URL lookup contracts into one service type.
 */
package app.audio2;

public interface AudioPlayerService extends AudioPlayerListener, AudioUrlSource {
}
