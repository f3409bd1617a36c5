/*
 * Maps a flow against a state flow, and, as a suspending call, loads into a flow collector from a
 * default dialog state.
 */
package app.dialog;

public interface PlayerSource {
    kotlinx.coroutines.flow.Flow mapSource(kotlinx.coroutines.flow.Flow value, kotlinx.coroutines.flow.StateFlow state);
    Object loadSource(kotlinx.coroutines.flow.FlowCollector value, DialogState.DefaultDialogState state, kotlin.coroutines.Continuation continuation);
}
