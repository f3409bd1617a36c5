/*
 * Single-method contract that gives implementers one close call to provide.
 */
package app.coroutines;

public interface Releasable {
   void close();
}
