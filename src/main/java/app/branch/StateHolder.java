package app.branch;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface StateHolder {
    /**
     * Takes an untyped Object; the state is read back through getState or getSink.
     */
    void updateState(Object obj);
    Flow getState();
    StateFlow getSink();
}
