package com.pelmerel.bridges

import android.content.Context
import android.view.View
import com.facebook.react.ReactApplication

/**
 * Finds the view snackbars anchor to: the content view of the activity that React Native currently
 * shows.
 */
object SnackbarViewFinder {
    /**
     * Null when the context is not the React application, React Native has no context yet, or no
     * activity is in front.
     */
    fun findSnackbarAnchorView(context: Context): View? {
        val application = context.applicationContext as? ReactApplication ?: return null
        val activity = application.reactNativeHost.reactInstanceManager.currentReactContext?.currentActivity
        return activity?.findViewById(android.R.id.content)
    }
}
