/*
 * Contract for showing a message at error, warning or info level.
 */
package profile.ui;

public interface MessageSink {
   void showError(String message);

   void showWarning(String message);

   void showInfo(String message);
}
