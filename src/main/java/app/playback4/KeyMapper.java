/*
 * Defines a single-method contract that turns a key event into a KeyCommand.
 */
package app.playback4;

import android.view.KeyEvent;

public interface KeyMapper {
   KeyCommand mapKeyEvent(KeyEvent event);
}
