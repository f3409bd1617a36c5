/*
 * Identity helper: a() returns its argument unchanged.
 */
package k0;

abstract class p0_2 {
    public static Object a(Object obj) {
        return obj;
    }
}
