/*
 * Supplies the default key mapper, which adds Alt-based line navigation on top of a shared common
 * mapping. Shift with Alt on keyCode21, keyCode22, keyCode19 or keyCode20 yields the selecting
 * commands, and Alt alone on those four keys yields the moving commands. Every other event is
 * handed to KeyMappingDefaults.getCommonKeyMapping.
 */
package app.playback4;

import android.view.KeyEvent;

import keys.KeyCodeUtils;
import keys.KeyEventUtils;

public abstract class KeyMappings {
   private static final KeyMapper defaultKeyMapping = new KeyMapper() {
      @Override
      public KeyCommand mapKeyEvent(KeyEvent event) {
         boolean shiftPressed = KeyEventUtils.isShiftPressed(event);
         KeyCommand command = null;
         // Shift plus Alt is tested first, so the Alt-only branch below only sees events without
         // Shift.
         if (shiftPressed && KeyEventUtils.isAltPressed(event)) {
            long key = KeyEventUtils.keyOf(event);
            KeyCodes keyCodes = KeyCodes.INSTANCE;
            if (KeyCodeUtils.isSameKey(key, keyCodes.getKeyCode21())) {
               command = KeyCommand.SELECT_LINE_LEFT;
            } else if (KeyCodeUtils.isSameKey(key, keyCodes.getKeyCode22())) {
               command = KeyCommand.SELECT_LINE_RIGHT;
            } else if (KeyCodeUtils.isSameKey(key, keyCodes.getKeyCode19())) {
               command = KeyCommand.SELECT_HOME;
            } else if (KeyCodeUtils.isSameKey(key, keyCodes.getKeyCode20())) {
               command = KeyCommand.SELECT_END;
            }
         } else if (KeyEventUtils.isAltPressed(event)) {
            long key = KeyEventUtils.keyOf(event);
            KeyCodes keyCodes = KeyCodes.INSTANCE;
            if (KeyCodeUtils.isSameKey(key, keyCodes.getKeyCode21())) {
               command = KeyCommand.LINE_LEFT;
            } else if (KeyCodeUtils.isSameKey(key, keyCodes.getKeyCode22())) {
               command = KeyCommand.LINE_RIGHT;
            } else if (KeyCodeUtils.isSameKey(key, keyCodes.getKeyCode19())) {
               command = KeyCommand.HOME;
            } else if (KeyCodeUtils.isSameKey(key, keyCodes.getKeyCode20())) {
               command = KeyCommand.END;
            }
         }

         // Anything not handled here goes to the common mapping.
         return command == null ? KeyMappingDefaults.getCommonKeyMapping().mapKeyEvent(event) : command;
      }
   };

   public static final KeyMapper getDefaultKeyMapping() {
      return defaultKeyMapping;
   }
}
