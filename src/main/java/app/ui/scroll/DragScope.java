package app.ui.scroll;

/**
 * Both drag methods take only a continuation and return Object.
 */
public interface DragScope extends x2.d_2 {
    Object dragBy(w10.d_2 continuation);

    Object dragTo(w10.d_2 continuation);
}
