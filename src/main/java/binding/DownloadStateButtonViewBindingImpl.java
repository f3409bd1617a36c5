/*
 * Pushes a download view model's values onto a container, an icon and a progress bar, and routes
 * taps on the container back to the view model. A bitmask of dirty flags records that a rebind is
 * due: construction and setViewModel set it and ask for a rebind, and executeBindings clears it
 * and then reads every value from the current view model. Nothing is observed field by field, so
 * views change only after setViewModel or invalidateAll.
 */
package binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.audio.downloads.DownloadsViewModelBase;
import app.ui.binding.DownloadStateButtonViewBinding;

import com.pelmerel.R;

/**
 * The binding of download_state_button_view: the view model's progress, icon, colours and
 * visibilities go to the progress bar, the icon and the container, and a tap on the container
 * runs the view model's action. The values are read on each rebind (setViewModel asks for one).
 */
public class DownloadStateButtonViewBindingImpl extends DownloadStateButtonViewBinding {

    /**
     * Slot 0 is the root (the container); the icon is slot 1 and the progress bar slot 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map views to slots in the array that mapBindings fills. The root has no entry
        // because it always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadIcon, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1;

    public DownloadStateButtonViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count of 3 sizes the array for the root, the icon and the progress bar.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private DownloadStateButtonViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ProgressBar) bindings[2]);
        // Clears the tag that mapBindings used to find the container.
        this.container.setTag(null);
        // Ties the binding to its root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Because the dirty flag is set first, the rebind that follows reads every value again.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.ui.binding.DownloadStateButtonViewBinding
    public void setViewModel(DownloadsViewModelBase viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Uses OR so that flags already pending are kept.
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any DownloadsViewModelBase is taken as the view model,
        // and other types are refused with false.
        if (variable instanceof DownloadsViewModelBase) {
            setViewModel((DownloadsViewModelBase) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so a change inside the view model never triggers a
        // rebind by itself.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the views are written, so a setViewModel during the
            // bind asks for a fresh rebind.
            this.mDirtyFlags = 0L;
        }
        final DownloadsViewModelBase viewModel = this.mViewModel;
        if (viewModel == null) {
            // With no view model the views keep whatever they last showed.
            return;
        }
        this.progressBar.setProgress(viewModel.getProgress().getValue());
        // INVISIBLE rather than GONE keeps the space the bar takes, so the layout does not shift.
        this.progressBar.setVisibility(viewModel.getPrimaryVisible().getValue() ? View.VISIBLE : View.INVISIBLE);
        this.downloadIcon.setImageResource(viewModel.getIconRes().getValue());
        this.downloadIcon.setVisibility(viewModel.getSecondaryVisible().getValue() ? View.VISIBLE : View.INVISIBLE);
        ImageViewCompat.setImageTintList(this.downloadIcon,
                ColorStateList.valueOf(ContextCompat.getColor(getRoot().getContext(), viewModel.getIconColor().getValue())));
        this.container.setBackgroundResource(viewModel.getBackgroundColor().getValue());
        // The lambda captures the view model read in this pass; the next bind replaces the
        // listener.
        this.container.setOnClickListener(view -> viewModel.performAction());
    }
}
