package app.compose.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b1_2;

import kotlin.jvm.functions.Function2;

import q7.g_2;

import w0.o_2;

public abstract class ComposeHost {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    private static final ViewGroup.LayoutParams FULL_SIZE_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    /**
     * Bit 0 of mask set means the caller omitted parent, which then becomes null.
     */
    public static void setContent$default(ComponentActivity activity, o_2 parent, Function2 content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parent = null;
        }
        setContent(activity, parent, content);
    }

    public static final void setContent(ComponentActivity activity, o_2 compositionContext, Function2 content) {
        View window = activity.getWindow().getDecorView();
        ViewGroup view = (ViewGroup) window.findViewById(android.R.id.content);
        // Reuses a ComposeView already at index 0 of the content frame; an empty frame gives null
        // here, so a new view is created instead.
        View firstChild = view.getChildAt(0);
        ComposeView composeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;

        if (composeView != null) {
            composeView.setParentCompositionContext(compositionContext);
            composeView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(activity, null, 0, 6, null);
            newView.setParentCompositionContext(compositionContext);
            newView.setContent(content);
            ensureViewTreeOwners(activity);
            activity.setContentView(newView, FULL_SIZE_PARAMS);
        }
    }

    /**
     * Each pair fills a slot on the decor view with the activity only when it reads null, so
     * values already set are kept.
     */
    private static final void ensureViewTreeOwners(ComponentActivity activity) {
        View window = activity.getWindow().getDecorView();

        if (a1_2.a(window) == null) {
            a1_2.b(window, activity);
        }
        if (b1_2.a(window) == null) {
            b1_2.b(window, activity);
        }
        if (g_2.a(window) == null) {
            g_2.b(window, activity);
        }
    }
}
