/*
 * Keeps a list of start-to-end index intervals: a() creates, stores and returns one, e() removes a
 * given one, and d() gives the list state that p_2 checks before building a range. b() and c()
 * scan every stored interval for the largest end and the smallest start, so with (2, 5) and (4, 9)
 * stored, b() is 9 and c() is 2.
 */
package k0;

public final class l_2 {
    public static final int b = y0.d_2.e;
    private final y0.d_2 a = new y0.d_2(new a_2[16], 0);

    public final a_2 a(int start, int end) {
        a_2 interval = new a_2(start, end);
        this.a.d(interval);
        return interval;
    }

    public final int b() {
        int max = ((a_2) this.a.n()).a();
        y0.d_2 intervals = this.a;
        int size = intervals.p();
        if (size > 0) {
            Object[] content = intervals.o();
            int i = 0;
            do {
                a_2 interval = (a_2) content[i];
                if (interval.a() > max) {
                    max = interval.a();
                }
            } while (++i < size);
        }
        return max;
    }

    public final int c() {
        int min = ((a_2) this.a.n()).b();
        y0.d_2 intervals = this.a;
        int size = intervals.p();
        if (size > 0) {
            Object[] content = intervals.o();
            int i = 0;
            do {
                a_2 interval = (a_2) content[i];
                if (interval.b() < min) {
                    min = interval.b();
                }
            } while (++i < size);
        }
        if (min < 0) {
            throw new IllegalArgumentException("negative minIndex".toString());
        }
        return min;
    }

    public final boolean d() {
        return this.a.s();
    }

    public final void e(a_2 interval) {
        this.a.v(interval);
    }

    /**
     * An interval needs start >= 0 and end >= start, so a single-index interval has equal bounds.
     * Accessors run against construction order: a() returns end, b() returns start.
     */
    public static final class a_2 {
        private final int a;
        private final int b;

        public a_2(int start, int end) {
            this.a = start;
            this.b = end;
            if (start < 0) {
                throw new IllegalArgumentException("negative start index".toString());
            }
            if (end < start) {
                throw new IllegalArgumentException("end index greater than start".toString());
            }
        }

        public final int a() {
            return this.b;
        }

        public final int b() {
            return this.a;
        }

        /**
         * Equality and hash use only start and end, so two separately created intervals with the
         * same bounds are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof a_2)) {
                return false;
            }
            a_2 interval = (a_2) other;
            if (this.a != interval.a) {
                return false;
            }
            return this.b == interval.b;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.a) * 31 + Integer.hashCode(this.b);
        }

        @Override
        public String toString() {
            return "Interval(start=" + this.a + ", end=" + this.b + ")";
        }
    }
}
