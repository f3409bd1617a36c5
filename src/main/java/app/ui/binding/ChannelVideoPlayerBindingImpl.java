/*
 * Concrete binding that switches the audio toggle button's icon to follow the view model's muted
 * observable. Dirty bits track three causes: value 1 when the observed muted flag changes, 2 when
 * a view model is set, and 4 on full invalidation. setViewModel and muted-change callbacks set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, registers
 * the muted observable again at local field 0, and sets the off or on icon.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.pelmerel.R;
import videoplayer.VideoViewModel;

public class ChannelVideoPlayerBindingImpl extends ChannelVideoPlayerBinding {

    /**
     * Slots for views without binding expressions: PlayerView 2, image 3, gradient 4, fullscreen
     * 5. The audio button is absent here and fills slot 1, and the constructor clears its tag as
     * it does the root's.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    private final ConstraintLayout mRootView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.video_view, 2);
        sparseIntArray.put(R.id.image_view, 3);
        sparseIntArray.put(R.id.gradient, 4);
        sparseIntArray.put(R.id.fullscreen_button, 5);
    }

    public ChannelVideoPlayerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root at 0, the audio button at 1, and the four views mapped by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ChannelVideoPlayerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot that the muted flag uses.
        super(dataBindingComponent, view, 1, (ImageButton) bindings[5], (View) bindings[4], (ImageView) bindings[3], (ImageButton) bindings[1], (PlayerView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootView = constraintLayout;
        constraintLayout.setTag(null);
        this.audioToggleButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough to pass the mask-7 check in executeBindings.
            this.mDirtyFlags = 4L;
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
        // Only local field 0, the registered muted observable, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelMuted((ObservableBoolean) obj, fieldId);
    }

    private boolean onChangeViewModelMuted(ObservableBoolean observable, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.ui.binding.ChannelVideoPlayerBinding
    public void setViewModel(VideoViewModel videoViewModel) {
        this.mViewModel = videoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is viewModel, the id setViewModel notifies.
        if (2 == variableId) {
            setViewModel((VideoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        Drawable drawable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoViewModel videoViewModel = this.mViewModel;
        // Mask 7 covers all three causes. For example, flags of 2 after setViewModel enter this
        // branch, read muted again and rebind the icon.
        if ((dirtyFlags & 7) != 0) {
            ObservableBoolean muted = videoViewModel != null ? videoViewModel.getMuted() : null;
            // Registering again at slot 0 moves the listener to the current view model's
            // observable, or drops it when muted is null. Later changes then come back through
            // onFieldChange.
            updateRegistration(0, muted);
            // A null view model or null observable counts as not muted, so the audio-on icon is
            // shown.
            boolean mutedValue = muted != null ? muted.get() : false;
            if (dirtyFlags != 0) {
                dirtyFlags |= mutedValue ? 16L : 8L;
            }
            if (mutedValue) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.audioToggleButton.getContext(), R.drawable.ic_audio_off);
            } else {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.audioToggleButton.getContext(), R.drawable.ic_audio_on);
            }
        } else {
            drawable = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // Skipped when no bit in 7 is set, so a pass with no dirty bits leaves the current
            // icon in place.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.audioToggleButton, drawable);
        }
    }
}
