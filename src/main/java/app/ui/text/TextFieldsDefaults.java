package app.ui.text;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import app.theme2.CornerTokens;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TextFieldsDefaults {

    public static final TextFieldsDefaults INSTANCE = new TextFieldsDefaults();

    private TextFieldsDefaults() {
    }

    /**
     * Every long parameter is a color; each bit set in defaults replaces one of them with a theme
     * color.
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
        composer.startReplaceableGroup(-732524910);
        // Bits map to arguments in order, 1 for highlight up to 512 for container. For example,
        // defaults = 5 (bits 1 and 4) replaces only highlight and unfocused.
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

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-732524910, changed, changed1, "com.pelmerel.app.designsystem.components.text.TextFieldsDefaults.textFieldColors (TextFieldsDefaults.kt:29)");
        }

        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
        // Compose change flags regrouped for the parameter positions of the underlying colors call
        int changedColors = changed >> 9 & 0x1c00 | changed >> 21 & 0x380 | 0xe000 & changed >> 9
                | changed << 6 & 0x70000 | changed << 6 & 0x380000 | changed << 9 & 0xe000000;
        // Builds the second flags word the same way; if the argument positions of the call below
        // change, these shifts must change with them.
        int changedColors1 = changed << 15 & 0x380000 | changed << 15 & 0x70000 | changed << 18 & 0xe000000
                | changed << 3 & 0x70000000;
        // Arguments are positional and have no names, so reordering them breaks both the color
        // mapping and the flag words above.
        TextFieldColors colors = textFieldDefaults.g(
                0L,
                0L,
                container,
                containerFocused,
                containerUnfocused,
                labelUnfocused,
                labelError,
                0L,
                labelFocused,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                highlight,
                selection,
                0L,
                unfocused,
                containerDisabled,
                0L,
                composer,
                changedColors,
                changedColors1,
                48,
                1212035
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return colors;
    }

    public final RoundedCornerShape getShape(Composer composer, int changed) {
        composer.startReplaceableGroup(-1382481672);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1382481672, changed, -1, "com.pelmerel.app.designsystem.components.text.TextFieldsDefaults.shape (TextFieldsDefaults.kt:15)");
        }

        CornerTokens corner = CornerTokens.INSTANCE;
        RoundedCornerShape shape = RoundedCornerShapeKt.e(corner.getCornerSmall(), corner.getCornerSmall(), 0.0F, 0.0F, 12, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return shape;
    }
}
