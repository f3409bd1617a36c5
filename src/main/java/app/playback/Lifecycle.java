/*
 * Interface with argument-free start and release methods and no results.
 */
package app.playback;

public interface Lifecycle {
    void release();

    void start();
}
