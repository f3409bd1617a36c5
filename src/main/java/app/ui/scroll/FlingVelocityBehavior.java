package app.ui.scroll;

public interface FlingVelocityBehavior {
    /**
     * Returns a long computed from density, layout info and an incoming velocity.
     */
    long performFling(x2.d_2 density, z1.o_2 layoutInfo, long velocity);
}
