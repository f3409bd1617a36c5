/*
 * Contract pairing an updateState call with Flow and StateFlow accessors.
 */
package app.branch;

import flow2.Flow;
import flow2.StateFlow;

public interface StateHolder {
    void updateState(Object obj);
    Flow getState();
    StateFlow getSink();
}
