/*
 * Indexed lookup of a_2 entries, each a value spanning size items from a start index, plus an int
 * query a() and a block run over an index range by b().
 */
package k0;

import kotlin.jvm.functions.Function1;

public interface d_2 {
    int a();

    void b(int startIndex, int endIndex, Function1 block);

    a_2 get(int index);

    /**
     * Construction rejects a negative start or a size below 1, so every entry covers at least one
     * index; a() returns the size and b() the start index, the reverse of the constructor order.
     */
    final class a_2 {
        private final int a;
        private final int b;
        private final Object c;

        public a_2(int startIndex, int size, Object value) {
            this.a = startIndex;
            this.b = size;
            this.c = value;
            if (startIndex < 0) {
                String message = "startIndex should be >= 0, but was " + startIndex;
                throw new IllegalArgumentException(message.toString());
            }
            if (size <= 0) {
                String message = "size should be >0, but was " + size;
                throw new IllegalArgumentException(message.toString());
            }
        }

        public final int a() {
            return b;
        }

        public final int b() {
            return a;
        }

        public final Object c() {
            return c;
        }
    }
}
