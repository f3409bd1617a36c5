/*
 * Immutable pair of top and bottom padding values whose sum is computed once at construction.
 * Equality and hashing use only top and bottom.
 */
package app.contentcards.text;

public final class FontPadding {
    private final float top;
    private final float bottom;
    /**
     * Derived from top and bottom, so equals and hashCode leave it out; for example, top 2.5 and
     * bottom 1.5 give 4.0.
     */
    private final float total;

    public FontPadding(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
        this.total = top + bottom;
    }

    public final float getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontPadding)) return false;

        FontPadding otherPadding = (FontPadding) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.top, otherPadding.top) != 0) return false;
        return Float.compare(this.bottom, otherPadding.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.top);
        result = result * 31 + Float.hashCode(this.bottom);
        return result;
    }

    @Override
    public String toString() {
        return "FontPadding(top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
