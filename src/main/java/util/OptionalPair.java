/*
 * Immutable pair whose slots use Absent.INSTANCE to mean empty, so null counts as a present value;
 * the with methods build a new pair and leave the original unchanged.
 */
package util;

import markers.Absent;

// Holds two values, either of which may be absent.
public final class OptionalPair {
    private final Object first;
    private final Object second;

    public OptionalPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public OptionalPair() {
        this(Absent.INSTANCE, Absent.INSTANCE);
    }

    public OptionalPair(Object first) {
        this(first, Absent.INSTANCE);
    }

    public final boolean hasSecond() {
        // Identity comparison: only the Absent singleton counts as missing, never null.
        return this.second != Absent.INSTANCE;
    }

    public final boolean hasFirst() {
        return this.first != Absent.INSTANCE;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final OptionalPair withSecond(Object second) {
        return new OptionalPair(this.first, second);
    }

    public final OptionalPair withFirst(Object first) {
        return new OptionalPair(first, this.second);
    }
}
