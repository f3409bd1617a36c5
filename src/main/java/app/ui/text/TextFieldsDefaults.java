/*
 * Supplies the app's default text field colors and shape from inside Compose functions.
 * textFieldColors replaces each color argument whose bit is set in the defaults mask with a color
 * read from the current AppColors composition local, then forwards all ten to
 * TextFieldResources.textFieldColors; getShape builds a rounded shape from the small corner token.
 * Both wrap their work in a replaceable group and, while tracing is on, in a trace event, and
 * expect the caller to pass the Composer and change flags as compiled composables do.
 */
package app.ui.text;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import app.theme2.CornerTokens;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.material.TextFieldColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TextFieldsDefaults {

    /**
     * Single shared instance; the private constructor stops others from being made.
     */
    public static final TextFieldsDefaults INSTANCE = new TextFieldsDefaults();

    private TextFieldsDefaults() {
    }

    /**
     * changed and changed1 only feed the trace event; the defaults mask alone decides which colors
     * are replaced.
     */
    public final TextFieldColors textFieldColors(
            long highlight,
            long selection,
            long unfocused,
            long labelUnfocused,
            long labelError,
            long labelFocused,
            long containerFocused,
            long containerUnfocused,
            long containerDisabled,
            long container,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        // The fixed group key opens a group that must be closed by endReplaceableGroup on every
        // path; an early return would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(-732524910);
        // Bit values 1 through 512 mark the ten color parameters in order as omitted; for example
        // defaults = 5 (1 | 4) replaces highlight with primary and unfocused with outline and
        // keeps the other passed values.
        if ((defaults & 1) != 0) {
            highlight = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getPrimary();
        }

        if ((defaults & 2) != 0) {
            selection = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getSecondary();
        }

        if ((defaults & 4) != 0) {
            unfocused = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getOutline();
        }

        if ((defaults & 8) != 0) {
            labelUnfocused = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getPrimary();
        }

        if ((defaults & 16) != 0) {
            labelError = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getError();
        }

        if ((defaults & 32) != 0) {
            labelFocused = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getOutline();
        }

        if ((defaults & 64) != 0) {
            containerFocused = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getSurface();
        }

        if ((defaults & 128) != 0) {
            containerUnfocused = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getOutline();
        }

        if ((defaults & 256) != 0) {
            containerDisabled = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getDisabled();
        }

        if ((defaults & 512) != 0) {
            container = ((AppColors) composer.consume(AppColorsLocal.getLocal())).getContainer();
        }

        // Start and end are guarded by the same check, so trace events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-732524910, changed, changed1, "com.pelmerel.app.designsystem.components.text.TextFieldsDefaults.textFieldColors (TextFieldsDefaults.kt:29)");
        }

        // The colors go positionally to the library's background, cursor, error cursor, focused,
        // unfocused and error indicator, focused, unfocused and error label, and placeholder slots;
        // the others keep the library's defaults.
        TextFieldColors colors = TextFieldResources.textFieldColors(
                container,
                containerFocused,
                containerUnfocused,
                labelUnfocused,
                labelError,
                labelFocused,
                highlight,
                selection,
                unfocused,
                containerDisabled,
                composer,
                0
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Reads no composition locals and passes cornerSmall for both arguments of roundedCornerShape,
     * so the shape depends only on CornerTokens.
     */
    public final RoundedCornerShape getShape(Composer composer, int changed) {
        composer.startReplaceableGroup(-1382481672);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1382481672, changed, -1, "com.pelmerel.app.designsystem.components.text.TextFieldsDefaults.shape (TextFieldsDefaults.kt:15)");
        }

        CornerTokens corner = CornerTokens.INSTANCE;
        RoundedCornerShape shape = TextFieldResources.roundedCornerShape(corner.getCornerSmall(), corner.getCornerSmall());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return shape;
    }
}
