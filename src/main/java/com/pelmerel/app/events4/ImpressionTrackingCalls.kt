package com.pelmerel.app.events4

import androidx.compose.ui.Modifier
import app.events4.EventSink
import app.events4.ImpressionTrackingMetadata
import app.events4.impressionTracking as trackImpressions

/**
 * The impression tracking modifier (app.events4) under the package the home cards import it from; an item without an
 * id is tracked under its metadata (its event and place in the row).
 */
fun Modifier.impressionTracking(key: Any?, metadata: ImpressionTrackingMetadata, impressionState: EventSink): Modifier =
    trackImpressions(key ?: metadata, metadata, impressionState)
