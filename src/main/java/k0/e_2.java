/*
 * Finds which entry of an interval list holds an item index by comparing it with each entry's
 * start index b(); entries must be sorted by start.
 */
package k0;

public abstract class e_2 {
    public static final int a(y0.d_2 intervals, int index) {
        return b(intervals, index);
    }

    // Binary search for the interval whose range contains the given index.
    private static final int b(y0.d_2 intervals, int index) {
        int endIndex = intervals.p() - 1;
        int startIndex = 0;
        while (startIndex < endIndex) {
            int midIndex = (endIndex - startIndex) / 2 + startIndex;
            int value = ((d_2.a_2) intervals.o()[midIndex]).b();
            if (value == index) {
                return midIndex;
            }
            if (value < index) {
                startIndex = midIndex + 1;
                // After moving right, an index below the next entry's start lies inside the mid
                // entry. With starts 0, 5, 12 and index 7: mid 1 has start 5, the next start 12
                // exceeds 7, so 1 is returned.
                if (index < ((d_2.a_2) intervals.o()[startIndex]).b()) {
                    return midIndex;
                }
                continue;
            }
            endIndex = midIndex - 1;
        }
        return startIndex;
    }
}
