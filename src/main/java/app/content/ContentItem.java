package app.content;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

public interface ContentItem {
    
    String getTitle();
    
    String getDescription();
    
    /**
     * Accepts any ModuleAction, such as an EmptyItem or an IndexedItem carrying an int.
     */
    void bind(ModuleAction theModuleAction);
    
    void render(Function0 theModifier, Composer theComposer, int theIntI);
    
    void dismiss();
}
