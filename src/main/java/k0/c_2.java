/*
 * Shared do-nothing handle whose cancel() has no effect; e0_2 returns it as a fallback.
 */
package k0;

final class c_2 implements e0_2.a_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public void cancel() {
    }
}
