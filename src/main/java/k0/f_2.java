/*
 * Cancellation exception that carries an item index and a z.k_2 value for whoever catches it.
 */
package k0;

import java.util.concurrent.CancellationException;

final class f_2 extends CancellationException {
    private final int b;
    private final z.k_2 c;

    public f_2(int index, z.k_2 handle) {
        this.b = index;
        this.c = handle;
    }

    public final int a() {
        return b;
    }

    public final z.k_2 b() {
        return c;
    }
}
