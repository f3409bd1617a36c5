/*
 * Wraps a data-bound download state button as a React Native view. Each view builds its own
 * AudioDownloadsViewModel from the app's download controller and binds it to the inflated layout.
 * The "id" prop picks which item the view model follows.
 */
package com.pelmerel.bridges

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import dagger.hilt.EntryPoints
import app.ui.binding.DownloadStateButtonViewBinding
import app.di2.AppComponent
import app.audio.downloads.AudioDownloadsViewModel
import app.audio.downloads.DownloadsViewModelBase

class RNDownloadStateButtonManager : SimpleViewManager<RNDownloadStateButtonManager.RNDownloadStateButtonView>() {
    override fun getName(): String = "RNDownloadStateButton"

    override fun createViewInstance(reactContext: ThemedReactContext): RNDownloadStateButtonView {
        return RNDownloadStateButtonView(reactContext)
    }

    class RNDownloadStateButtonView
        constructor(
            context: ReactContext,
        ) : ConstraintLayout(context) {
            // One view model per view instance, so separate buttons track separate items.
            private val itemViewModel: DownloadsViewModelBase
            private val binding = DownloadStateButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

            init {
                val entryPointApplication = EntryPoints.get(context.applicationContext, AppComponent::class.java)

                itemViewModel = AudioDownloadsViewModel(entryPointApplication.downloadController)
                binding.viewModel = itemViewModel
            }

            // The lifecycle owner can only be found once the view is in a window, and the binding
            // needs it to observe view model changes.
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                binding.lifecycleOwner = findViewTreeLifecycleOwner()
            }

            fun setItemId(id: String) {
                itemViewModel.setItemId(id)
            }
        }

    /**
     * Forwards the id to the view model, which decides what state the button shows.
     */
    @ReactProp(name = "id")
    fun setId(
        view: RNDownloadStateButtonView,
        id: String,
    ) {
        view.setItemId(id)
    }
}
