/*
 * Callback contract whose onReady hook does nothing unless an implementer overrides it.
 */
package app.comments.summary;

public interface LifecycleAware {
   default void onReady() {
   }
}
