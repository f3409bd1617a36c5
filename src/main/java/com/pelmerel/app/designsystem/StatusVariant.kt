/*
 * Ties each status kind to an optional icon resource and to color resources for its surface, text
 * and link.
 */
package com.pelmerel.app.designsystem

import androidx.annotation.ColorRes
import com.pelmerel.R

/**
 * icon defaults to 0, which DEFAULT and ERROR keep; only SUCCESS supplies a drawable.
 */
enum class StatusVariant(
  val icon: Int = 0,
  @ColorRes val surfaceColor: Int,
  @ColorRes val textColor: Int,
  @ColorRes val linkColor: Int
) {
  DEFAULT(
    surfaceColor = R.color.darkSurfaceTertiaryStatic,
    textColor = R.color.darkTextPrimary,
    linkColor = R.color.darkLinkTextStatic
  ),
  SUCCESS(
    icon = R.drawable.ic_checkmark_bold,
    surfaceColor = R.color.darkAttentionSurface,
    textColor = R.color.darkAttentionText,
    linkColor = R.color.darkAttentionText
  ),
  ERROR(
    surfaceColor = R.color.darkWarningSurface,
    textColor = R.color.darkWarningText,
    linkColor = R.color.darkWarningText
  )
}
