/*
 * ModuleAction that carries one int index, set at construction and never changed.
 */
package app.content;

public final class IndexedItem implements ModuleAction {
    private final int index;
    
    public IndexedItem(int index) {
        this.index = index;
    }
    
    public final int getIndex() { return this.index;}

}
