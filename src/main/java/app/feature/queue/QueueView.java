/*
 * Commands a queue screen accepts: refresh its content, close, expand or collapse.
 */
package app.feature.queue;

public interface QueueView {

    void refresh();

    void close();

    void expand();
    void collapse();
}
