/*
 * Connects a story-style reflect screen to a WrappedScreenContract interactor. UI callbacks
 * arriving through listener are turned into StoryEvent emissions, and interactor output is mapped
 * into the state flow. submitInput starts collection and emits Start. Any failure in the collected
 * flow cancels running work, resets the interactor and starts collecting again.
 */
package com.pelmerel.app.features.reflect.ui

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import com.pelmerel.app.core.coroutines.cancelRunningJobs
import app.reflect.ui.ReflectLifecycle
import app.story.ReflectState as StoryReflectState
import app.story.StoryEvent
import app.story.WrappedScreenContract
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ReflectViewModel(private val interactor: WrappedScreenContract) :
    BaseViewModel() {
    /**
     * Starts at EndState and is replaced whenever updateState maps a new interactor state.
     */
    val state: MutableStateFlow<ReflectState> = MutableStateFlow(ReflectState.EndState)

    val listener: ReflectLifecycle = ReflectListener()

    /**
     * Each callback forwards exactly one StoryEvent to the interactor and keeps no state of its
     * own.
     */
    private inner class ReflectListener : ReflectLifecycle {
        override fun onStateChanged(played: Boolean) {
            interactor.emit(StoryEvent.ToggleStoryPlayback(played))
        }

        override fun reset() {
            interactor.emit(StoryEvent.StoryRetry)
        }

        override fun onBitmapReady(bitmap: Bitmap, index: Int) {
            interactor.emit(StoryEvent.ShareStory(bitmap, index))
        }

        override fun close() {
            interactor.emit(StoryEvent.StoryEnd)
        }

        override fun begin() {
            interactor.emit(StoryEvent.StoryClose)
        }

        override fun onSelectionChanged(index: Int, isLast: Boolean) {
            interactor.emit(StoryEvent.PageChange(index, isLast))
        }
    }

    private fun collectEvents() {
        viewModelScope.launch {
            // If a value is not a StoryReflectState, the cast throws inside onEach; catch sits
            // downstream of it, so that error also reaches handleError.
            interactor.observe(this)
                .onEach { updateState(it as StoryReflectState) }
                .catch { handleError(it) }
                .collect()
        }
    }

    // Cancels running work, resets the interactor and starts collecting again
    private fun handleError(e: Throwable) {
        // Cancelling before collectEvents means the collector launched next is not among the jobs
        // being cancelled.
        viewModelScope.cancelRunningJobs()
        interactor.reset()
        collectEvents()
        Logger.tag("ReflectViewModel").e(e.message, e)
    }

    private fun updateState(storyState: StoryReflectState) {
        state.value = storyState.toReflectState()
    }

    /**
     * A null input is passed through to Start unchanged; collection is launched before Start is
     * emitted.
     */
    fun submitInput(input: String?) {
        collectEvents()
        interactor.emit(StoryEvent.Start(input))
    }

    companion object

}
