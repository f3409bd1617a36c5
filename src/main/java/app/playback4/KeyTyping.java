/*
 * Returns true for an event with action 0 whose Unicode character is not an ISO control character.
 */
package app.playback4;

import android.view.KeyEvent;

public abstract class KeyTyping {
   public static final boolean isPrintableKeyDown(KeyEvent event) {
      return event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar());
   }
}
