package app.theme2

import app.typography.AppFonts
import k2.g0_2
import p2.a0_2
import s0.m3_2
import x2.w_2

/**
 * Each default goes through TypographyDefaults.defaults().I, but a style passed to the constructor
 * replaces the whole expression, so that call is skipped unless the caller makes it too.
 */
public data class Typography(
  public val heading1: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(56), fontWeight = a0_2.c.a(), lineHeight = w_2.e(64)),
    ),
  public val heading2: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(48), fontWeight = a0_2.c.a(), lineHeight = w_2.e(52)),
    ),
  public val heading3: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(34), fontWeight = a0_2.c.a(), lineHeight = w_2.e(40)),
    ),
  public val title1: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(28), fontWeight = a0_2.c.c(), lineHeight = w_2.e(32)),
    ),
  public val title2: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(22), fontWeight = a0_2.c.c(), lineHeight = w_2.e(24)),
    ),
  public val title3: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(18), fontWeight = a0_2.c.c(), lineHeight = w_2.e(20)),
    ),
  public val label1: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(18), fontWeight = a0_2.c.c(), lineHeight = w_2.e(24)),
    ),
  public val label2: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(16), fontWeight = a0_2.c.c(), lineHeight = w_2.e(20)),
    ),
  public val label3: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(14), fontWeight = a0_2.c.c(), lineHeight = w_2.e(18)),
    ),
  public val body1: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(18), fontWeight = a0_2.c.d(), lineHeight = w_2.e(24)),
    ),
  public val body2: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(16), fontWeight = a0_2.c.d(), lineHeight = w_2.e(20)),
    ),
  public val body3: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(14), fontWeight = a0_2.c.d(), lineHeight = w_2.e(18)),
    ),
  public val caption1: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(12), fontWeight = a0_2.c.d(), lineHeight = w_2.e(16)),
    ),
  public val caption2: g0_2 =
    TypographyDefaults.defaults().I(
      g0_2(fontSize = w_2.e(10), fontWeight = a0_2.c.d(), lineHeight = w_2.e(12)),
    ),
) {
  // Arguments are positional and all share type g0_2, so reordering them silently moves styles
  // between slots. This is a body property, so copy() rebuilds it from the new constructor values.
  public val materialTypography: m3_2 =
    m3_2(
      AppFonts.fontFamily,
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
}
