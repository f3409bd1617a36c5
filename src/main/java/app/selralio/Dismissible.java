/*
 * Both callbacks default to no-ops, so implementers may override either alone.
 */
package app.selralio;

public interface Dismissible {
   default void close() {
   }

   default void onDismiss() {
   }
}
