/*
 * Single callback that receives the DialogButton chosen for an action.
 */
package home.cards.ui;

import app.designsystem.dialogs.DialogButton;

public interface ActionListener {

    void onAction(DialogButton action);
}
