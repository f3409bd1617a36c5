package app.functional;

import java.io.IOException;

/** Helpers for calling a function that may throw an {@link IOException} repeatedly. */
public abstract class Iterations {

  /**
   * Calls {@code fun} repeatedly. After each call, {@code combineFun} turns the current input and
   * the result into the next input; the iteration ends when that is null or after {@code maxCount}
   * calls. Returns the result of the last call.
   *
   * @param maxCount Maximum number of calls. If this value is lower than 1, {@code fun} is called
   *     once and {@code combineFun} is not called.
   * @param input Input to the first call of {@code fun}.
   * @param fun A function potentially throwing an {@link IOException}.
   * @param combineFun Produces the next input from the current input and result, or null to stop.
   */
  public static Object iterate(
      int maxCount, Object input, ThrowingFunction fun, Combiner combineFun) throws IOException {
    // With maxCount below 1, fun runs once and its IOException propagates.
    if (maxCount < 1) {
      return fun.apply(input);
    }

    Object result;
    // combineFun runs after every call, the last one included, and its final value is discarded.
    // With maxCount 3 and combineFun never returning null, fun and combineFun each run 3 times.
    do {
      result = fun.apply(input);
      input = combineFun.combine(input, result);
    } while (input != null && --maxCount >= 1);
    return result;
  }
}
