package app.designsystem.circleplay;

public enum PlaybackState {
    READY,
    LOCKED,
    LISTENED;
    /**
     * Built from values(), which lists READY, LOCKED and LISTENED in declaration order.
     */
    private static final y10.a_2 entries = y10.b_2.a(values());
}
