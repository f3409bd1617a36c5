/*
 * Bundles an annotation span, its text and its type-annotation index.
 */
package app.ui.text

import android.text.Annotation
import android.text.SpannedString

internal data class AnnotationData(
    val spannedText: SpannedString,
    val annotation: Annotation,
    val index: Int
)
