/*
 * Combines three ints into a decimal string key using a 31-multiplier polynomial.
 */
package app.search;

public abstract class HashKeys {
    public static final String hashOf(int i, int i2, int i3) {
        // Example: (1, 2, 3) gives (1*31+2)*31+3 = 1026, so "1026"; large inputs wrap around in
        // int arithmetic.
        return String.valueOf((i * 31 + i2) * 31 + i3);
    }
}
