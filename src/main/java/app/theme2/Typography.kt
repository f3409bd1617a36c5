/*
 * Defines the app's text scale as fourteen TextStyle values. Each default sets a size, weight and
 * line height and merges it onto TypographyDefaults.defaults(). The scale is then bundled into a
 * Material Typography with the AppFonts font family. Material's constructor takes h1 through h6,
 * subtitle1, subtitle2, body1, body2, button, caption and overline in that order. So label2 fills
 * both subtitle2 and button, caption1 fills both caption and overline, and label3, body3 and
 * caption2 reach no Material slot. Role-named getters alias entries of the scale, and the
 * companion's current returns whatever TypographyDefaults.current provides in composition.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.typography.AppFonts
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Typography as MaterialTypography
import androidx.compose.ui.unit.sp

/**
 * Each default goes through TypographyDefaults.defaults().merge, but a style passed to the constructor
 * replaces the whole expression, so that call is skipped unless the caller makes it too.
 */
public data class Typography(
  public val heading1: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold, lineHeight = 64.sp),
    ),
  public val heading2: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 48.sp, fontWeight = FontWeight.Bold, lineHeight = 52.sp),
    ),
  public val heading3: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 34.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp),
    ),
  public val title1: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Medium, lineHeight = 32.sp),
    ),
  public val title2: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp),
    ),
  public val title3: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp),
    ),
  public val label1: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp),
    ),
  public val label2: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp),
    ),
  public val label3: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp),
    ),
  public val body1: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp),
    ),
  public val body2: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
    ),
  public val body3: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp),
    ),
  public val caption1: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp),
    ),
  public val caption2: TextStyle =
    TypographyDefaults.defaults().merge(
      TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, lineHeight = 12.sp),
    ),
) {
  // Arguments are positional and all share type TextStyle, so reordering them silently moves styles
  // between slots. This is a body property, so copy() rebuilds it from the new constructor values.
  public val materialTypography: MaterialTypography =
    MaterialTypography(
      AppFonts.getFontFamily(),
      heading1,
      heading2,
      heading3,
      title1,
      title2,
      title3,
      label1,
      label2,
      body1,
      body2,
      label2,
      caption1,
      caption1,
    )

  // Styles that components read by role, taken from the scale above.
  public val heading: TextStyle get() = heading3
  // These getters are computed on each read, so after copy() they follow the new scale values;
  // title and titleMedium resolve to the same style.
  public val title: TextStyle get() = title2
  public val titleLarge: TextStyle get() = title1
  public val titleMedium: TextStyle get() = title2
  public val titleSmall: TextStyle get() = title3
  // label and buttonLabel both read label2, so changing label2 restyles labels, buttons and
  // Material's subtitle2 and button slots together.
  public val label: TextStyle get() = label2
  public val buttonLabel: TextStyle get() = label2
  public val body: TextStyle get() = body2
  // caption, tooltipText and timestampText all read caption1, which is 12 sp unless the
  // constructor gets another style.
  public val caption: TextStyle get() = caption1
  public val tooltipText: TextStyle get() = caption1
  public val timestampText: TextStyle get() = caption1

  public companion object {
    /** The typography the composition provides. */
    public val current: Typography
      /**
       * ReadOnlyComposable marks a getter that only reads composition state, so it must be called
       * from composable code and adds no group of its own.
       */
      @Composable
      @ReadOnlyComposable
      get() = TypographyDefaults.current
  }
}
