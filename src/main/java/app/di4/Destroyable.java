/*
 * Declares a continuation-based destroy that takes a terminate flag. The static destroy$default
 * applies the flag's default before delegating to destroy.
 */
package app.di4;

public interface Destroyable {
  static Object destroy$default(
      Destroyable destroyable,
      boolean terminate,
      kotlin.coroutines.Continuation continuation,
      int mask,
      Object handler) {
    // A non-null handler means a super call with defaults was requested, which is rejected.
    if (handler != null) {
      throw new UnsupportedOperationException(
          "Super calls with default arguments not supported in this target, function: destroy");
    }
    // Bit 0 of mask set means terminate was omitted, so it defaults to false. Example: mask 1 with
    // terminate true still calls destroy(false, ...).
    if ((mask & 1) != 0) {
      terminate = false;
    }
    return destroyable.destroy(terminate, continuation);
  }

  Object destroy(boolean terminate, kotlin.coroutines.Continuation continuation);
}
