/*
 * A separate type from java.io.Closeable; its close method declares no checked exception.
 */
package app.player.control;

public interface Closeable {
    void close();
}
