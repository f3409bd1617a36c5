/*
 * ContentItem that also exposes its entries as an untyped List.
 */
package app.content;

import java.util.List;

public interface ListContent extends ContentItem {
    List getItems();
}
