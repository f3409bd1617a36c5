/*
 * Tests whether a key event has key code 4 and a meta state equal to MetaStateUtils' default
 * state, so a press with modifiers held does not count.
 */
package app.playback4;

import android.view.KeyEvent;

import keys.KeyEventUtils;
import keys.MetaStateUtils;

public abstract class BackKeys {
   public static final void reset() {
   }

   public static final boolean isBackPress(KeyEvent event) {
      return event.getKeyCode() == 4 && MetaStateUtils.matches(KeyEventUtils.metaState(event), MetaStateUtils.Companion.getDefaultState());
   }
}
