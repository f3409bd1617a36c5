/*
 * a() asks the executor installed through b() for a handle and falls back to the shared no-op
 * c_2.a when none is installed or it returns null, so callers never receive null.
 */
package k0;

public final class e0_2 {
    private b_2 a;

    public final a_2 a(int index, long deadline) {
        b_2 executor = this.a;
        a_2 handle;
        if (executor != null) {
            handle = executor.a(index, deadline);
            if (handle != null) {
                return handle;
            }
        }
        handle = c_2.a;
        return handle;
    }

    public final void b(b_2 executor) {
        this.a = executor;
    }

    public interface a_2 {
        void cancel();
    }

    public interface b_2 {
        a_2 a(int index, long deadline);
    }
}
