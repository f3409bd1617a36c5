/*
 * Stateless singleton for converting durations between minutes, seconds and milliseconds.
 */
package app.util;

public final class DurationConverter {
    public static final DurationConverter instance = new DurationConverter();

    private DurationConverter() {
    }

    /**
     * Integer division truncates toward zero, so 1999 ms gives 1 second.
     */
    public final int millisToSeconds(long millis) {
        return (int) (millis / 1000);
    }

    /**
     * Chains through seconds: 2 minutes gives 120 seconds, which gives 120000 ms.
     */
    public final long minutesToMillis(long minutes) {
        return secondsToMillis(minutesToSeconds(minutes));
    }

    public final long minutesToSeconds(long minutes) {
        return minutes * 60;
    }

    public final long secondsToMillis(long seconds) {
        return seconds * 1000;
    }
}
