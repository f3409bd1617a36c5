/*
 * Maps each alignment to a fixed rotation angle: TOP 0 degrees, BOTTOM 180.
 */
package alignment;

public enum Alignment {
    TOP(0.0f),
    BOTTOM(180.0f);

    private final float degrees;

    Alignment(float degrees) {
        this.degrees = degrees;
    }

    public final float getDegrees() {
        return this.degrees;
    }
}
