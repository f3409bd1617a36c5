/*
 * Converts a description state into its UI state, field for field.
 */
@file:JvmName("DescriptionMapper")

package app.player5

import app.media.description.DescriptionUIState

internal fun DescriptionState.toPresentation() =
  DescriptionUIState(text = description, type = type)
