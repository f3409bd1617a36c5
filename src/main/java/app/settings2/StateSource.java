package app.settings2;

import kotlinx.coroutines.flow.Flow;

public interface StateSource {
    /**
     * Returns a raw Flow, so the element type is unchecked for callers.
     */
    Flow getState();
}
