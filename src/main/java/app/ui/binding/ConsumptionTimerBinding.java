/*
 * View binding for a timer layout: a FrameLayout root that holds an icon ImageView and a time
 * TextView. bind looks up each child in turn and throws on the first one missing. The root is
 * stored twice, as the private rootView returned by getRoot and as the public root field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmerel.R;

public final class ConsumptionTimerBinding {

    private final FrameLayout rootView;

    public final FrameLayout root;

    public final ImageView icon;

    public final TextView time;

    private ConsumptionTimerBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.root = frameLayout2;
        this.icon = imageView;
        this.time = textView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ConsumptionTimerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ConsumptionTimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached; the view is added to viewGroup only when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.consumption_timer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static ConsumptionTimerBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // id tracks the view being looked up, so the exception names the first missing one; if
        // both are absent it names icon.
        int id = R.id.icon;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            // Advanced before the second lookup, so a missing TextView is reported as time.
            id = R.id.time;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.time);
            if (textView != null) {
                return new ConsumptionTimerBinding(frameLayout, frameLayout, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
