/*
 * Builds one FontFamily once at class load from six font resources, each tied to a weight: light,
 * normal, medium, bold, extra bold and black. Every getFontFamily call returns that same instance.
 * Text asking for FontWeight.Bold, for example, maps to the podimodiatype_bold resource.
 */
package app.typography;

import com.pelmerel.R;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppFonts {
    private static final FontFamily fontFamily = FontFamilyKt.FontFamily(app.theme2.FontResources.font(R.font.podimodiatype_light, FontWeight.Companion.getLight()), app.theme2.FontResources.font(R.font.podimodiatype_regular, FontWeight.Companion.getNormal()), app.theme2.FontResources.font(R.font.podimodiatype_medium, FontWeight.Companion.getMedium()), app.theme2.FontResources.font(R.font.podimodiatype_bold, FontWeight.Companion.getBold()), app.theme2.FontResources.font(R.font.podimodiatype_heavy, FontWeight.Companion.getExtraBold()), app.theme2.FontResources.font(R.font.podimodiatype_black, FontWeight.Companion.getBlack()));

    public static final FontFamily getFontFamily() {
        return fontFamily;
    }
}
