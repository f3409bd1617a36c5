/*
 * These tests drive the app's native view managers the way the React Native bridge would. Each one
 * starts the React instance of the manifest's application and finds a manager by its registered
 * name. It creates a view in a ThemedReactContext and sets props by calling the matching
 * @ReactProp setter through reflection. Two tests lay a gradient view out at 100x10, draw it into
 * a bitmap and read pixels at both ends. The third checks that null props leave the parallax and
 * blur views with the values they already had.
 */
package com.pelmerel.bridges

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.pelmerel.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppStart

/**
 * Job 79: a JS screen mounts the native gradient view and sets its props, on the app as Android
 * starts it (the manifest's MainApplication and its React Native packages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GradientViewManagerTest {
    private fun setProp(manager: ViewManager<*, *>, view: View, name: String, value: Any?) {
        manager.javaClass.methods
            .single { it.getAnnotation(ReactProp::class.java)?.name == name }
            .invoke(manager, view, value)
    }

    @Test
    fun jsColorsAndPointsPaintTheGradient() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        // The unchecked cast lets createView return a plain View that setProp, layout and draw
        // accept; single fails if the name is registered zero times or twice.
        @Suppress("UNCHECKED_CAST")
        val manager = react.viewManagers.single { it.name == "RNGradientView" } as ViewManager<View, *>
        val view = manager.createView(ThemedReactContext(react.currentReactContext as com.facebook.react.bridge.ReactApplicationContext, app))

        // JS sends ARGB colors as unsigned numbers; a horizontal gradient from red to blue.
        setProp(manager, view, "colors", Arguments.createArray().apply {
            // Written as Long so the value stays positive (0xFFFF0000 is 4294901760), then made a
            // double because JS numbers arrive as doubles.
            pushDouble(0xFFFF0000L.toDouble())
            pushDouble(0xFF0000FFL.toDouble())
        })
        // Start and end share y = 0, so the gradient runs along the width only and every row has
        // the same colours; the test expects x = 1.0 to reach the right edge of the 100-pixel
        // view.
        setProp(manager, view, "startPoint", Arguments.createMap().apply { putDouble("x", 0.0); putDouble("y", 0.0) })
        setProp(manager, view, "endPoint", Arguments.createMap().apply { putDouble("x", 1.0); putDouble("y", 0.0) })
        // Without a layout the view has zero size and draws nothing; with the bitmap also 100x10,
        // column 99 is the last one and row 5 is the middle.
        view.layout(0, 0, 100, 10)
        val bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        val left = bitmap.getPixel(0, 5)
        // The margins of 8 on each channel leave room for the small amount of blending the first
        // and last columns pick up.
        assertTrue(Color.red(left) > 247 && Color.blue(left) < 8)
        val right = bitmap.getPixel(99, 5)
        assertTrue(Color.red(right) < 8 && Color.blue(right) > 247)
    }

    // A gradient from transparent red to blue draws its blue end opaque.
    @Test
    fun aGradientFromTransparentDrawsItsOpaqueEnd() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        @Suppress("UNCHECKED_CAST")
        val manager = react.viewManagers.single { it.name == "RNGradientView" } as ViewManager<View, *>
        val view = manager.createView(ThemedReactContext(react.currentReactContext as com.facebook.react.bridge.ReactApplicationContext, app))

        setProp(manager, view, "colors", Arguments.createArray().apply {
            // Alpha 0 makes this the transparent red start.
            pushDouble(0x00FF0000L.toDouble())
            pushDouble(0xFF0000FFL.toDouble())
        })
        setProp(manager, view, "startPoint", Arguments.createMap().apply { putDouble("x", 0.0); putDouble("y", 0.0) })
        setProp(manager, view, "endPoint", Arguments.createMap().apply { putDouble("x", 1.0); putDouble("y", 0.0) })
        view.layout(0, 0, 100, 10)
        val bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        val right = bitmap.getPixel(99, 5)
        // Only the right end is checked: the transparent start must not lower the alpha or the
        // blue drawn at the opaque end.
        assertTrue(Color.alpha(right) > 247 && Color.blue(right) > 247)
    }

    // JS removing the parallax image or the blur's secondary colour sends null; the views keep
    // what they had.
    @Test
    fun jsRemovingTheImageAndColourPropsKeepsTheViews() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val react = app.reactNativeHost.reactInstanceManager.apply { createReactContextInBackground() }
        val context = ThemedReactContext(react.currentReactContext as com.facebook.react.bridge.ReactApplicationContext, app)
        @Suppress("UNCHECKED_CAST")
        val parallax = react.viewManagers.single { it.name == "RNParallaxView" } as ViewManager<View, *>
        val background = parallax.createView(context) as BackgroundImageView
        @Suppress("UNCHECKED_CAST")
        val blur = react.viewManagers.single { it.name == "RNBlurView" } as ViewManager<View, *>
        val blurView = blur.createView(context) as BlurView

        // A fresh view gets null, and the background image stays null.
        setProp(parallax, background, "backgroundImage", null)
        setProp(blur, blurView, "blendSecondaryColor", "#FF0000")
        // Null follows a real colour, and the assertion below requires that the earlier red
        // ("#FF0000", the same as Color.RED) is kept rather than reset.
        setProp(blur, blurView, "blendSecondaryColor", null)

        assertEquals(null, background.backgroundImage)
        assertEquals(Color.RED, blurView.blendSecondaryColor)
    }
}
