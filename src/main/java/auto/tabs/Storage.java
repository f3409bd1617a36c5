/*
 * Storage looked up by id: existence checks, a root node, and suspending reads of text or of a
 * start/count range.
 */
package auto.tabs;

import app.audio.CarNode;
import continuations.Continuation;

public interface Storage {
    boolean exists(String id);

    CarNode getRoot();

    Object readRange(String id, int start, int count, Continuation continuation);

    Object readText(String id, Continuation continuation);
}
