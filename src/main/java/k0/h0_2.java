/*
 * Default e() is b() + 500 × c(), e.g. 20 + 3 × 500 = 1520; h() adds 100 when a() is true.
 */
package k0;

public interface h0_2 {
  boolean a();

  int b();

  int c();

  Object d(int index, w10.d_2 continuation);

  default float e() {
    return b() + c() * 500;
  }

  i2.b_2 f();

  Object g(float delta, w10.d_2 continuation);

  default float h() {
    return a() ? e() + 100 : e();
  }
}
