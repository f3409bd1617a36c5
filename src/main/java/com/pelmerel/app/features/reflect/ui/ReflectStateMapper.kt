/*
 * Converts the story layer's reflect state into this screen's state, mapping its pages to UI
 * items.
 */
package com.pelmerel.app.features.reflect.ui

import app.story.ReflectState as StoryReflectState
import story.toUiItems

/**
 * Loading and Error both become IdleState, and a video error sets shouldSkipVideoPage.
 */
fun StoryReflectState.toReflectState(): ReflectState =
    when (this) {
        is StoryReflectState.Loading -> ReflectState.IdleState
        is StoryReflectState.Default ->
            ReflectState.Default(
                pages = pages.toUiItems(),
                shouldSkipVideoPage = hasVideoError,
                isVideoLoading = isVideoLoading,
            )

        is StoryReflectState.Error -> ReflectState.IdleState
    }
