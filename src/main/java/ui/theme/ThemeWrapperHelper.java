/*
 * Wraps a Context in a theme overlay taken from a view's XML attributes. wrapWithTheme first reads
 * the Attrs.themeOverlay resource from the attributes or the default style. If none is set, or the
 * context is already a ContextThemeWrapper on it, the context is returned unchanged. Otherwise it
 * builds a new wrapper on that overlay and then forces android:theme, or Attrs.theme when
 * android:theme is absent, on top.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import res.Attrs;

public abstract class ThemeWrapperHelper
{
    /**
     * readThemeId depends on this order: android:theme is read at index 0 and Attrs.theme at index
     * 1.
     */
    private static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, Attrs.theme};
    private static final int[] TEXT_APPEARANCE_ATTRS = new int[]{Attrs.themeOverlay};

    private static int readThemeId(Context context, AttributeSet attrs)
    {
        TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = ta.getResourceId(0, 0);
        int appThemeOverlayId = ta.getResourceId(1, 0);
        ta.recycle();
        // android:theme takes priority: theme=0 with Attrs.theme=R1 gives R1, and both 0 gives 0,
        // which means no extra style is applied.
        return themeId == 0 ? appThemeOverlayId : themeId;
    }

    private static int readTextAppearanceId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        // defStyleAttr and defStyleRes let a default style supply the overlay when the XML
        // attributes do not.
        TypedArray ta = context.obtainStyledAttributes(attrs, TEXT_APPEARANCE_ATTRS, defStyleAttr, defStyleRes);
        int textAppearanceId = ta.getResourceId(0, 0);
        ta.recycle();
        return textAppearanceId;
    }

    public static Context wrapWithTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        int textAppearanceId = readTextAppearanceId(context, attrs, defStyleAttr, defStyleRes);
        // No wrapping when no style is set or the context already carries it.
        boolean alreadyInTextWrapper = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == textAppearanceId;
        if (textAppearanceId == 0 || alreadyInTextWrapper)
        {
            return context;
        }
        Context wrapped = new ContextThemeWrapper(context, textAppearanceId);
        // The theme ids are read from the original context with the same attributes, after the
        // wrapper has been created.
        int themeId = readThemeId(context, attrs);
        if (themeId != 0)
        {
            // force=true lets the view's theme override values that the overlay already set.
            wrapped.getTheme().applyStyle(themeId, true);
        }
        return wrapped;
    }
}
