package app.ui.scroll;

public abstract class FlingBehaviorProvider {
    /**
     * Ignores source and always returns the shared DefaultFlingBehavior instance.
     */
    public static final FlingVelocityBehavior createFlingVelocityBehavior(e2.h_2 source) {
        return DefaultFlingBehavior.INSTANCE;
    }
}
