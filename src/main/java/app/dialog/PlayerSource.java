package app.dialog;

/**
 * loadSource takes the default dialog state and a trailing continuation.
 */
public interface PlayerSource {
    r20.f_2 mapSource(r20.f_2 value, r20.m0_2 state);
    Object loadSource(r20.g_2 value, DialogState.DefaultDialogState state, w10.d_2 continuation);
}
