/*
 * View binding for a layout whose root FrameLayout holds a ComposeView. inflate builds the views
 * and bind looks up the ComposeView, so the same FrameLayout serves as both the root and the
 * container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.pelmerel.R;

public final class ComposeContainerBinding {

    private final FrameLayout rootView;

    public final ComposeView composeView;

    public final FrameLayout container;

    private ComposeContainerBinding(FrameLayout frameLayout, ComposeView composeView, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.composeView = composeView;
        this.container = frameLayout2;
    }

    public static ComposeContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComposeContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view only when asked, so bind receives
        // the layout root in both cases.
        View viewInflate = layoutInflater.inflate(R.layout.compose_container, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static ComposeContainerBinding bind(View view) {
        ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.compose_view);
        if (composeView != null) {
            // The root is cast without a type check, so bind expects to be given a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) view;
            return new ComposeContainerBinding(frameLayout, composeView, frameLayout);
        }
        // When the ComposeView is missing, its resource name goes into the message of the thrown
        // exception.
        String resourceName = view.getResources().getResourceName(R.id.compose_view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
