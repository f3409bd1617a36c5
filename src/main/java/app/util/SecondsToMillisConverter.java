package app.util;

public final class SecondsToMillisConverter {
    public static final SecondsToMillisConverter instance = new SecondsToMillisConverter();

    private SecondsToMillisConverter() {
    }

    /**
     * Double keeps fractions: 1.5 seconds gives 1500.0 milliseconds.
     */
    public final double toMillis(double seconds) {
        return seconds * 1000;
    }

    /** toMillis under the static name the shared episode player calls. */
    public static double convert(double seconds) {
        return instance.toMillis(seconds);
    }
}
