/*
 * Contract of four int queries, a boolean query and an action b().
 */
package k0;

public interface o_2 {

    int a();

    void b();

    boolean c();

    int d();

    int e();
}
