@file:JvmName("DescriptionMapper")

package app.player5

import app.media.description.DescriptionUiState

/**
 * Both fields are copied unchanged; no formatting happens here.
 */
internal fun DescriptionState.toPresentation() =
  DescriptionUiState(text = description, type = type)
