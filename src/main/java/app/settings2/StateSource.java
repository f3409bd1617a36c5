package app.settings2;

import flow2.DataFlow;

public interface StateSource {
    /**
     * Returns a raw DataFlow, so the element type is unchecked for callers.
     */
    DataFlow getState();
}
