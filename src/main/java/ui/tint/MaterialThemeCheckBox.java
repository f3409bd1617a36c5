/*
 * Check box that can tint its button with colors taken from the current theme. The constructor
 * reads styled attributes: an explicit button tint is applied at once, and a flag records whether
 * theme colors are wanted. On attach, if the flag is set and no tint exists, the theme tint is
 * applied; it is built on first use and cached. setUseMaterialThemeColors switches that tint on or
 * off at any time.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.internal.ThemeEnforcement;

import resources.ThemeResources;

import app.resources.ResourceIds;
import app.resources.ThemeAttrs;
import app.resources.ThemeStyles;
import com.google.android.material.color.MaterialColors;
import ui.theme.ThemeWrapperHelper;

public class MaterialThemeCheckBox extends AppCompatCheckBox {

    /**
     * Order matters: a ColorStateList returns the color of the first matching state set, and
     * colors[i] in getMaterialThemeColorsTintList pairs with row i here.
     */
    private static final int[][] enabledCheckedStates =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
            };

    private static final int defaultStyleRes =  ThemeStyles.defaultCheckBoxStyle;

    private boolean useMaterialThemeColors;

    /**
     * Null until getMaterialThemeColorsTintList first runs; reused after that.
     */
    private ColorStateList tintList;

    public MaterialThemeCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, ThemeAttrs.checkBoxStyle);
    }

    public MaterialThemeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(
                ThemeWrapperHelper.wrapWithTheme(context,attrs,defStyleAttr, defaultStyleRes),
                attrs,
                defStyleAttr);

        // Reads attributes through the theme-wrapped context given to super, not the caller's
        // original one.
        context = getContext();

        TypedArray attributes =
                ThemeEnforcement.obtainStyledAttributes(context, attrs, ResourceIds.checkBoxAttrs, defStyleAttr, defaultStyleRes);

        // Only an explicit tint is applied here; without one, the button keeps its default tint
        // unless theme colors are applied later.
        if (attributes.hasValue(ResourceIds.checkBoxButtonTint)) {
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, ThemeResources.getColorStateList(context, attributes, ResourceIds.checkBoxButtonTint));
        }

        this.useMaterialThemeColors = attributes.getBoolean(ResourceIds.checkBoxUseMaterialThemeColors, false);
        // The TypedArray must not be read after recycling, so every value is read above.
        attributes.recycle();
    }

    // Built once: each state's color is layered over the surface color.
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int controlActivatedColor = MaterialColors.getColor(this, ThemeAttrs.controlActivatedColor);
            int controlColor = MaterialColors.getColor(this, ThemeAttrs.controlColor);
            int surfaceColor = MaterialColors.getColor(this, ThemeAttrs.surfaceColor);
            int[] colors =
                    new int[enabledCheckedStates.length];
            // Checked and enabled uses the activated color fully opaque; unchecked and enabled
            // uses the control color at 0.54; both disabled rows use 0.38, so a disabled box looks
            // the same checked or unchecked.
            colors[0] = MaterialColors.layer(surfaceColor, controlActivatedColor, 1f);
            colors[1] = MaterialColors.layer(surfaceColor, controlColor, 0.54f);
            colors[2] = MaterialColors.layer(surfaceColor, controlColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, controlColor, 0.38f);
            this.tintList =
                    new ColorStateList(enabledCheckedStates, colors);
        }
        return tintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, and a tint from XML or one set by a caller makes it do nothing.
        if (useMaterialThemeColors && androidx.core.widget.CompoundButtonCompat.getButtonTintList(this) == null) {
            // Only set the material theme colors color state list if the user hasn't set a button
            // tint.
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Applies the tint built from the theme colors when true and clears the tint when false.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing false removes any button tint, including one applied from XML in the
            // constructor.
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

}
