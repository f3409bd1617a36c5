/*
 * Dialog click listener whose onClick does nothing.
 */
package com.pelmerel.app.core.billing;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance, for buttons that need a listener but no action.
     */
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
    }
}
