/*
 * Installs a Compose content lambda as an activity's content view. setContent reuses a ComposeView
 * already at child index 0 of the content frame and otherwise builds a new one. For a new view, it
 * first makes the activity the decor view's lifecycle, view-model-store and saved-state owner
 * wherever none is set, and then calls setContentView. setContent$default turns the
 * omitted-argument mask into a null parent composition context.
 */
package app.compose.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import kotlin.jvm.functions.Function2;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import androidx.compose.runtime.CompositionContext;

public abstract class ComposeHost {
    private static final ViewGroup.LayoutParams FULL_SIZE_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    /**
     * Only bit 0 of mask is tested, and marker is not read, so any marker value falls through to
     * setContent.
     */
    public static void setContent$default(ComponentActivity activity, CompositionContext parent, Function2 content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parent = null;
        }
        setContent(activity, parent, content);
    }

    public static final void setContent(ComponentActivity activity, CompositionContext compositionContext, Function2 content) {
        View window = activity.getWindow().getDecorView();
        ViewGroup view = (ViewGroup) window.findViewById(android.R.id.content);
        // With an empty content frame getChildAt yields null, which fails the instanceof test, so
        // a new ComposeView is created.
        View firstChild = view.getChildAt(0);
        ComposeView composeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;

        if (composeView != null) {
            // The parent context is set again on each call, so a reused view also picks up the
            // caller's context, including null.
            composeView.setParentCompositionContext(compositionContext);
            composeView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(activity, null, 0);
            newView.setParentCompositionContext(compositionContext);
            newView.setContent(content);
            // The owners are installed before setContentView, so they are already on the decor
            // view when the new ComposeView is attached.
            ensureViewTreeOwners(activity);
            activity.setContentView(newView, FULL_SIZE_PARAMS);
        }
    }

    /**
     * Each owner is set only where get returns null, so owners that are already installed are left
     * untouched.
     */
    private static final void ensureViewTreeOwners(ComponentActivity activity) {
        View window = activity.getWindow().getDecorView();

        if (ViewTreeLifecycleOwner.get(window) == null) {
            ViewTreeLifecycleOwner.set(window, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(window) == null) {
            ViewTreeViewModelStoreOwner.set(window, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(window) == null) {
            ViewTreeSavedStateRegistryOwner.set(window, activity);
        }
    }
}
