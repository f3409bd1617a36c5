/*
 * Callbacks for queue item actions, each identifying the item by its string id.
 */
package app.feature.queue;

import app.designsystem.dialogs.DialogButton;

public interface ActionHandler {

    void onItemSelected(ScreenState.VisibleDialog dialog, DialogButton item, String id);

    void onItemRemoved(String id);

    void onItemMoved(String id);
}
