/*
 * Item source whose a() p_2 treats as the item count; e() defaults to null.
 */
package k0;

public interface t_2 {
    int a();

    int c(Object key);

    Object d(int index);

      default  Object e(int index) {
        return null;
    }

    void g(int index, Object key, w0.k_2 composer, int changed);
}
