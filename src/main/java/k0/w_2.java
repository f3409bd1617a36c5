/*
 * Key and index lookup contract whose shared empty implementation a answers null for any index and
 * -1 for any key.
 */
package k0;

public interface w_2 {
    a_2 a = a_2.b;

    int c(Object key);

    Object d(int index);

     final class a_2 implements w_2 {
        static final w_2.a_2 b = new w_2.a_2();

        private a_2() {
        }

        @Override
        public Void d(int index) {
            return null;
        }

        @Override
        public int c(Object key) {
            return -1;
        }
    }
}
