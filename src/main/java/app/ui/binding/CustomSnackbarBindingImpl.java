/*
 * Concrete snackbar binding that copies a SnackbarData's message, action text and style icon into
 * the layout's views. Dirty bit 1 marks a new SnackbarData and bit 2 a full invalidation.
 * setTriggerProvider sets bit 1 and requests a rebind, and executeBindings takes and clears the
 * bits under the lock, then writes all three views when either bit was set. No observable is
 * registered, so later changes inside a SnackbarData reach the views only after another set or
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerel.app.designsystem.SnackbarData;
import com.pelmerel.app.designsystem.StatusVariant;

public class CustomSnackbarBindingImpl extends CustomSnackbarBinding {

    /**
     * Null because no views are mapped by id alone, so mapBindings places all four by tag: card 0,
     * icon 1, message 2, action 3.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public CustomSnackbarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private CustomSnackbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[3], (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.actionText.setTag(null);
        this.snackbarCard.setTag(null);
        this.snackbarIcon.setTag(null);
        this.snackbarText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.ui.binding.CustomSnackbarBinding
    public void setTriggerProvider(SnackbarData snackbarData) {
        this.snackbarData = snackbarData;
        synchronized (this) {
            // Bit 1 alone is enough to pass the mask-3 check in executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is snackbarData, the id setTriggerProvider notifies.
        if (1 == variableId) {
            setTriggerProvider((SnackbarData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        ImageView imageView;
        int icon;
        long dirtyFlags;
        String message;
        String actionButtonText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SnackbarData snackbarData = this.snackbarData;
        // Mask 3 covers both bits. For example, flags of 2 from the constructor's invalidateAll
        // still bind, even when the data is null.
        long bindingFlags = dirtyFlags & 3;
        StatusVariant snackbarStyleConfiguration = null;
        if (bindingFlags != 0) {
            if (snackbarData != null) {
                message = snackbarData.getMessage();
                snackbarStyleConfiguration = snackbarData.getSnackbarStyleConfiguration();
                actionButtonText = snackbarData.getActionButtonText();
            } else {
                message = null;
                actionButtonText = null;
            }
            // A null style falls back to resource id 0. With null data, the message and action
            // text are also null.
            if (snackbarStyleConfiguration != null) {
                imageView = this.snackbarIcon;
                icon = snackbarStyleConfiguration.getIcon();
            } else {
                imageView = this.snackbarIcon;
                icon = 0;
            }
        } else {
            imageView = null;
            icon = 0;
            message = null;
            actionButtonText = null;
        }
        if (bindingFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionButtonText);
            // imageView is non-null here, because every branch that runs with bindingFlags set
            // assigns snackbarIcon.
            imageView.setImageResource(icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snackbarText, message);
        }
    }
}
