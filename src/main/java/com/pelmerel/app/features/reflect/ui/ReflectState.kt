/*
 * Reflect screen states: idle, ended, or pages with video-skip and video-loading flags that
 * default to false.
 */
package com.pelmerel.app.features.reflect.ui

sealed class ReflectState {
    object IdleState : ReflectState()
    object EndState : ReflectState()
    data class Default(
        val pages: List<ReflectPage>,
        val shouldSkipVideoPage: Boolean = false,
        val isVideoLoading: Boolean = false,
    ) : ReflectState()
}
