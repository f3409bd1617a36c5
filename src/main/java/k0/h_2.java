/*
 * Contract of five int queries plus per-index lookups, a suspending block runner and a call taking
 * scope, index and offset.
 */
package k0;

import kotlin.jvm.functions.Function2;

public interface h_2 {

    int a();

    int b();

    int c();

    int d();

    int e();

    int f(int index);

    Object g(Function2 block, w10.d_2 continuation);

    float h(int index, int lane);

    void i(e0.f0_2 scope, int index, int offset);
}
