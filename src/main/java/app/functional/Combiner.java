package app.functional;

/** Combines left and right arguments and returns the combined result. */
public interface Combiner {
  /**
   * Returning null ends Iterations.iterate after the current call.
   */
  public Object combine(Object left, Object right);
}
