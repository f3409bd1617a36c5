/*
 * Supplies icon button styling by forwarding everything to a DefaultIconButtonParameters except
 * the background, which is the theme's primary color made translucent. The three color methods are
 * composable reads: each opens a replaceable group, emits trace events only while a trace is
 * running, computes its value and closes the group before returning. The size, border width and
 * shape getters need no Composer and return the defaults directly.
 */
package reactions.ui;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import app.designsystem.buttons.DefaultIconButtonParameters;
import app.designsystem.buttons.IconButtonParameters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PlayerIconButtonParameters implements IconButtonParameters {
    /**
     * One defaults instance per object; every delegated getter reads from it, so changing those
     * values means changing DefaultIconButtonParameters.
     */
    private final DefaultIconButtonParameters defaults = new DefaultIconButtonParameters();

    @Override // app.designsystem.buttons.IconButtonParameters
    public long iconColor(Composer composer, int i) {
        // The end call below must match this start on every path, or the composer's group
        // structure breaks.
        composer.startReplaceableGroup(-440869256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-440869256, i, -1, "com.pelmerel.app.features.media.reactions.ui.PlayerIconButtonParameters.iconColor (PlayerIconButtonParameters.kt:-1)");
        }
        long iconColor = this.defaults.iconColor(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return iconColor;
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public long backgroundColor(Composer composer, int i) {
        // Reads LocalColors from the current composition, so the background follows whichever
        // AppColors the nearest provider supplies and is recomputed on each call.
        composer.startReplaceableGroup(1334926755);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1334926755, i, -1, "com.pelmerel.app.features.media.reactions.ui.PlayerIconButtonParameters.backgroundColor (PlayerIconButtonParameters.kt:11)");
        }
        // Primary color at 30% alpha
        long backgroundColor = Color.copy$default(((AppColors) composer.consume(AppColorsLocal.getLocalColors())).getPrimary(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return backgroundColor;
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public long borderColor(Composer composer, int i) {
        composer.startReplaceableGroup(1403695077);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1403695077, i, -1, "com.pelmerel.app.features.media.reactions.ui.PlayerIconButtonParameters.borderColor (PlayerIconButtonParameters.kt:-1)");
        }
        long borderColor = this.defaults.borderColor(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return borderColor;
    }

    /**
     * Not composable: this getter and the two after it return the defaults' values without
     * touching a Composer.
     */
    @Override // app.designsystem.buttons.IconButtonParameters
    public float getBorderWidth() {
        return this.defaults.getBorderWidth();
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public float getMinSize() {
        return this.defaults.getMinSize();
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public Shape getCornerShape() {
        return this.defaults.getCornerShape();
    }
}
