/*
 * Content element contract with title and description, binding to a ModuleAction, rendering from a
 * Function0, a k_2 and an int, and dismissal.
 */
package app.content;

import kotlin.jvm.functions.Function0;

import w0.k_2;

public interface ContentItem {
    
    String getTitle();
    
    String getDescription();
    
    void bind(ModuleAction theModuleAction);
    
    void render(Function0 theModifier, k_2 theComposer, int theIntI);
    
    void dismiss();
}
