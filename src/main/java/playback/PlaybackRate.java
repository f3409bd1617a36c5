/*
 * Playback speeds, each with a multiplier and a display label; declared order runs 1, 1.2, 1.5, 2,
 * then 0.5, 0.8, not ascending.
 */
package playback;

public enum PlaybackRate {
    RATE_1(1.0f, "1x"),
    RATE_1_2(1.2f, "1.2x"),
    RATE_1_5(1.5f, "1.5x"),
    RATE_2(2.0f, "2x"),
    RATE_0_5(0.5f, "0.5x"),
    RATE_0_8(0.8f, "0.8x");

    private final String label;
    private final float speed;

    PlaybackRate(float speed, String label) {
        this.speed = speed;
        this.label = label;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final String getLabel() {
        return this.label;
    }
}
