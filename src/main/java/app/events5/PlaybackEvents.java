/*
 * Reads a state Flow for an id and sets a boolean state by store id.
 */
package app.events5;

public interface PlaybackEvents {

    kotlinx.coroutines.flow.Flow fetchState(String id);

    void setState(String storeId, boolean state);
}
