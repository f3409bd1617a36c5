/*
 * Combines a dead key with the key typed after it. The pending accent is the only state kept
 * between calls, so one instance must receive events in typing order.
 */
package app.playback4;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import keys.KeyEventUtils;

public final class DeadKeyHandler {
   private Integer pendingDeadKey;

   public final Integer combineDeadKey(KeyEvent keyEvent) {
      int keyCode = KeyEventUtils.codePointOf(keyEvent);
      Integer combined = null;
      // The high bit marks a dead key; its accent is kept for the next key press.
      if ((keyCode & Integer.MIN_VALUE) != 0) {
         this.pendingDeadKey = keyCode & Integer.MAX_VALUE;
         return null;
      } else {
         Integer deadKey = this.pendingDeadKey;
         if (deadKey != null) {
            this.pendingDeadKey = null;
            // getDeadChar returns 0 when the accent and the key don't combine. In that case the
            // plain key code is returned and the accent is dropped, because pendingDeadKey was
            // already cleared.
            Integer deadChar = KeyCharacterMap.getDeadChar(deadKey, keyCode);
            if (deadChar.intValue() != 0) {
               combined = deadChar;
            }

            return combined == null ? Integer.valueOf(keyCode) : combined;
         } else {
            return keyCode;
         }
      }
   }
}
