/*
 * Data binding base for a loading layout with a FrameLayout root, a circular progress indicator
 * and a fragment container. They are stored as public final fields that the subclass constructor
 * sets once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ReactLoadingBindingBase extends ViewDataBinding {

    public final FragmentContainerView contentContainer;

    public final CircularProgressIndicator loadingIndicator;

    public final FrameLayout rootLayout;

    /**
     * Arguments run content, indicator, root; the subclass passes array slots 2, 1 and 0 in that
     * order.
     */
    protected ReactLoadingBindingBase(Object obj, View view, int localFieldCount, FragmentContainerView fragmentContainerView, CircularProgressIndicator circularProgressIndicator, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
        this.contentContainer = fragmentContainerView;
        this.loadingIndicator = circularProgressIndicator;
        this.rootLayout = frameLayout;
    }
}
