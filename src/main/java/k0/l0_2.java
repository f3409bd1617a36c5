/*
 * Wraps an int content type in a newly created b_2 on every call.
 */
package k0;

public abstract class l0_2 {
    public static final Object a(int contentType) {
        return new b_2(contentType);
    }
}
