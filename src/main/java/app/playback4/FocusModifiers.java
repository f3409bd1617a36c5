/*
 * Attaches the given FocusRequester and the focus-properties lambda, then makes the result
 * focusable. Because those two are applied earlier in the chain, they configure the focus target
 * that focusable adds, while enabled and interactionSource go to focusable itself.
 */
package app.playback4;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function1;

public abstract class FocusModifiers {
   public static final Modifier focusableModifier(Modifier modifier, boolean enabled, FocusRequester focusRequester, MutableInteractionSource interactionSource, Function1 traverseLeftRequester) {
      return FocusableKt.focusable(androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, focusRequester), traverseLeftRequester), enabled, interactionSource);
   }
}
