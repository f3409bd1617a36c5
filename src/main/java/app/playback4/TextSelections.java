/*
 * Resolves an annotated string, then wraps the resolver's selection in OffsetSelectionState
 * together with the original length and the resolved length, in that order. emptySelection is the
 * same kind of wrapper around an empty selection, with both lengths 0.
 */
package app.playback4;

import textinput.ResolvedText;
import textinput.SelectionState;
import textinput.TextResolver;
import uitext.AnnotatedString;

public abstract class TextSelections {
   private static final SelectionState emptySelection;

   public static final ResolvedText resolveText(TextResolver resolver, AnnotatedString text) {
      ResolvedText resolved = resolver.resolve(text);
      return new ResolvedText(resolved.getText(), new OffsetSelectionState(resolved.getSelection(), text.length(), resolved.getText().length()));
   }

   public static final SelectionState getEmptySelection() {
      return emptySelection;
   }

   static {
      emptySelection = new OffsetSelectionState(SelectionState.Companion.getEmpty(), 0, 0);
   }
}
