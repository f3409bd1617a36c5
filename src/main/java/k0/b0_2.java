/*
 * Reference-counted pin handle for one keyed item, returned as its own handle from a(). The first
 * a() registers it with the controller b through b.j and takes a lease from the current
 * composition; further calls only raise the count. Each release() undoes one a(), and the one that
 * brings the count to zero unregisters through b.k and releases the held lease. i() swaps the
 * composition, moving any live lease across, and f() drops every outstanding reference at once.
 */
package k0;

import w0.d3_2;
import w0.g1_2;
import w0.i1_2;
import w0.u2_2;

final class b0_2 implements c2.p0_2, c2.p0_2.a_2, d0_2.a_2 {
    private final Object a;
    private final d0_2 b;
    private final g1_2 c;
    private final g1_2 d;
    private final i1_2 e;
    private final i1_2 f;

    public b0_2(Object key, d0_2 controller) {
        a = key;
        b = controller;
        c = u2_2.a(-1);
        d = u2_2.a(0);
        e = d3_2.j(null, null, 2, null);
        f = d3_2.j(null, null, 2, null);
    }

    private final c2.p0_2.a_2 b() {
        return (c2.p0_2.a_2) e.getValue();
    }

    private final int d() {
        return d.a();
    }

    private final c2.p0_2 e() {
        return (c2.p0_2) f.getValue();
    }

    private final void h(c2.p0_2.a_2 lease) {
        e.setValue(lease);
    }

    private final void j(int refCount) {
        d.g(refCount);
    }

    private final void k(c2.p0_2 composition) {
        f.setValue(composition);
    }

    @Override
    public c2.p0_2.a_2 a() {
        if (d() == 0) {
            b.j(this);
            c2.p0_2 composition = c();
            h(composition != null ? composition.a() : null);
        }
        j(d() + 1);
        return this;
    }

    public final c2.p0_2 c() {
        return e();
    }

    /**
     * The count is read once up front because each release() lowers it; with a count of 2 this
     * calls release() twice, and the second call unregisters and frees the lease.
     */
    public final void f() {
        int count = d();
        for (int i = 0; i < count; i++) {
            release();
        }
    }

    public void g(int index) {
        c.g(index);
    }

    @Override
    public int getIndex() {
        return c.a();
    }

    @Override
    public Object getKey() {
        return a;
    }

    /**
     * A new composition is stored even at count zero, so the next first a() leases from it; at a
     * positive count the old lease is released before a new one is taken, so at most one stays
     * held. The snapshot restore and d() run in finally blocks even if the swap throws.
     */
    public final void i(c2.p0_2 newComposition) {
        androidx.compose.runtime.snapshots.g_2 snapshot = androidx.compose.runtime.snapshots.g_2.e.c();
        try {
            androidx.compose.runtime.snapshots.g_2 previous = snapshot.l();
            try {
                if (newComposition != e()) {
                    k(newComposition);
                    // Swap the held lease over to the new composition while still referenced.
                    if (d() > 0) {
                        c2.p0_2.a_2 lease = b();
                        if (lease != null) {
                            lease.release();
                        }
                        h(newComposition != null ? newComposition.a() : null);
                    }
                }
            } finally {
                snapshot.s(previous);
            }
        } finally {
            snapshot.d();
        }
    }

    @Override
    public void release() {
        // Calling release() more times than a() throws here instead of driving the count negative.
        if (d() <= 0) {
            throw new IllegalStateException("Release should only be called once".toString());
        }
        j(d() - 1);
        if (d() == 0) {
            b.k(this);
            c2.p0_2.a_2 lease = b();
            if (lease != null) {
                lease.release();
            }
            h(null);
        }
    }
}
