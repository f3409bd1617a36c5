package app.palette;

import p1.p1_2;

public abstract class DurationUtils {
    /**
     * A null palette returns the duration unchanged. Otherwise the long is narrowed to int before
     * mapping.
     */
    public static final long mapDuration(h7.b_2 palette, long duration) {
        return palette != null ? p1_2.b(palette.f((int) duration)) : duration;
    }
}
