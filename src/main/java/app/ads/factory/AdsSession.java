/*
 * Lifecycle contract with start, stop and release operations; the interface itself enforces no
 * call order between them.
 */
package app.ads.factory;

public interface AdsSession {
    void release();

    void start();

    void stop();
}
