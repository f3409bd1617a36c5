/*
 * Single-method callback that accepts a message string to send onward.
 */
package app.authentication.welcome;

public interface MessageSink {
    void send(String message);
}
