/*
 * Data binding base for the download state button layout. It exposes the container, download icon
 * and progress bar, and holds the DownloadsViewModelBase that the concrete subclass binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmerel.R;
import app.audio.downloads.DownloadsViewModelBase;

public abstract class DownloadStateButtonViewBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView downloadIcon;

    public final ProgressBar progressBar;

    /**
     * Stays null until setViewModel is called on the concrete subclass; getViewModel returns it as
     * stored.
     */
    protected DownloadsViewModelBase mViewModel;

    public abstract void setViewModel(DownloadsViewModelBase downloadsViewModelBase);

    public DownloadsViewModelBase getViewModel() {
        return mViewModel;
    }

    /**
     * The parameter order, icon before container, differs from the field order; subclasses must
     * pass the views in this parameter order.
     */
    protected DownloadStateButtonViewBinding(Object obj, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, ProgressBar progressBar) {
        super(obj, view, localFieldCount);
        this.downloadIcon = imageView;
        this.container = constraintLayout;
        this.progressBar = progressBar;
    }

    public static DownloadStateButtonViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The default component is only fetched; null is what reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static DownloadStateButtonViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // attachToParent is forwarded, so the root is added to viewGroup only when it is true.
        return (DownloadStateButtonViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.download_state_button_view, viewGroup, attachToParent, component);
    }
}
