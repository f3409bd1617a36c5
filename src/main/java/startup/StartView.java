/*
 * View callbacks for retrying and for starting.
 */
package startup;

public interface StartView {
    void onRetry();
    void onStart();
}
