/*
 * Modifier node that holds two mutable z.e0_2 ranges, one before and one after, read through f2
 * and g2 and replaced through h2 and i2.
 */
package k0;

import e2.h1_2;

public final class k_2 extends androidx.compose.ui.e_2.c_2 implements h1_2 {
    private z.e0_2 o;
    private z.e0_2 p;

    public k_2(z.e0_2 beforeRange, z.e0_2 afterRange) {
        this.o = beforeRange;
        this.p = afterRange;
    }

    public final z.e0_2 f2() {
        return this.o;
    }

    public final z.e0_2 g2() {
        return this.p;
    }

    public final void h2(z.e0_2 range) {
        this.o = range;
    }

    public final void i2(z.e0_2 range) {
        this.p = range;
    }

    /**
     * Returns the node itself as parent data, ignoring density and any incoming parentData.
     */
    @Override
    public Object n(x2.d_2 density, Object parentData) {
        return this;
    }
}
