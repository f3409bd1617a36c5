/*
 * Hosts a Compose library navigation container inside a React Native view and reports its height
 * to JavaScript. renderContent reads a feature toggle and collects the view model's UI state, then
 * passes both to LibraryNavigationContainer, which sends navigation requests on to the view
 * model's navigator. MeasurableContent passes each measured height to dispatchSizeChange. That
 * method sends a SizeChangeEvent through the UIManagerModule's event dispatcher only when the
 * height differs from the last one recorded. lastSize is shared by the render pass and the size
 * callback, so measuring the same height again sends nothing.
 */
package com.pelmerel.app.features.library.react

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.pelmerel.app.contentcards.react.SizeChangeEvent
import com.pelmerel.app.designsystem.PelmerelScope
import com.pelmerel.app.designsystem.components.MeasurableContent
import app.devmenu.featuretoggles.Feature
import app.analytics3.AnalyticsTracker
import features.isEnabled
import app.library2.LibraryScreen
import library.ui.LibraryNavigationContainer
import library.ui.LibraryViewModel
import app.theme2.DimensLocal

class NavigationContainerView(context: Context) : LibraryReactBaseView(context) {
    lateinit var interactor: LibraryScreen
    lateinit var featuresManager: AnalyticsTracker
    private val viewModel: LibraryViewModel = ViewModelProvider.NewInstanceFactory().create(LibraryViewModel::class.java)
    /**
     * The last height passed to dispatchSizeChange. It stays null until the first call.
     */
    private var lastSize: Int? = null

    /**
     * Example: heights of 200, 200 and 240 in a row produce two events, one for 200 and one for
     * 240.
     */
    private fun dispatchSizeChange(newSize: Int) {
        if (lastSize != newSize) {
            lastSize = newSize
            // Outside a ThemedReactContext the height is still stored in lastSize, but no event is
            // sent.
            if (context is ThemedReactContext) {
                val manager = (context as? ThemedReactContext)
                    ?.getNativeModule(UIManagerModule::class.java)

                val eventDispatcher = manager?.eventDispatcher

                eventDispatcher?.dispatchEvent(SizeChangeEvent(id, newSize.toDouble()))
            }
        }
    }

    init {
        viewModel.attachInteractor(interactor)
    }

    @Composable
    override fun renderContent() {
        PelmerelScope {
            // This is read on every composition, so a toggle change shows up as a new hasRouting
            // value on the next recomposition.
            val hasRouting = featuresManager.isEnabled(Feature.FEATURE_LIBRARY_QUEUE_NAVIGATION)
            // Reports the last measured size, or a default before the first measurement
            dispatchSizeChange(lastSize ?: 163)
            val uiState by viewModel.uiState.collectAsState()
            MeasurableContent(
                content = {
                    LibraryNavigationContainer(
                        uiState,
                        Modifier
                            .padding(horizontal = DimensLocal.current.size4x)
                            .wrapContentHeight()
                            .animateContentSize(),
                        { viewModel.navigator.navigate(it) },
                        hasRouting,
                    )
                },
                onSizeChanged = {
                    dispatchSizeChange(it.height)
                },
            )
        }
    }
}
