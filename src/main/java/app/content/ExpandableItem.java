/*
 * ContentItem that also reports a count and an untyped child list.
 */
package app.content;

import java.util.List;

public interface ExpandableItem extends ContentItem {
    int getCount();
    
    List getChildren();
}
