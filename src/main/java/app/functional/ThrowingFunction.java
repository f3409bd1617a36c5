package app.functional;

import java.io.IOException;

/** A function that may throw an {@link IOException}. */
public interface ThrowingFunction {
  /**
   * Unlike java.util.function.Function, apply may throw IOException to the caller.
   */
  public Object apply(Object value) throws IOException;
}
