/*
 * Hosts Compose content inside a FrameLayout for React Native screens. At construction it takes
 * the composition context of the current activity through ThemeProvider and sets a
 * CustomComposeView's content to renderContent, adding that view only once. While the view is
 * attached, an inner observer on the view tree's lifecycle owner reacts to onDestroy. Through
 * reflection on the private parentContext and composition fields of CustomComposeView's
 * superclass, it restores a lost parent context, resets a disposed composition, and then disposes
 * the composition.
 */
package com.pelmerel.bridges

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.facebook.react.uimanager.ThemedReactContext
import com.pelmerel.app.designsystem.CustomComposeView
import com.pelmerel.app.designsystem.ThemeProvider
import logging.Logger
import java.lang.reflect.Field

abstract class BaseComposeView(context: Context) : FrameLayout(context) {
    @Composable
    abstract fun renderContent()

    /**
     * This property is initialised before the init block runs, so attachComposition can already
     * use it.
     */
    private val designSystemView = CustomComposeView(context)
    private val lifecycleObserver = ComposeLifecycleObserver()

    init {
        attachComposition(context)
    }

    private fun addComposeView(
        designSystemView: CustomComposeView,
        parentComposition: CompositionContext
    ) {
        designSystemView.setContent(parentComposition) { renderContent() }
        // The parent check stops a second attach, coming from onDestroy, from re-adding a view
        // that already has a parent, which addView rejects.
        if (designSystemView.parent == null) {
            addView(designSystemView)
        }
    }

    /**
     * Throws if the context is not a ThemedReactContext. Returns null when there is no current
     * activity or the activity is not a ThemeProvider, and then no content is set.
     */
    private fun resolveParentComposition(context: Context): CompositionContext? =
        (context as ThemedReactContext)
            .currentActivity.let { activity ->
                (activity as? ThemeProvider)?.compositionContext
            }

    private fun attachComposition(context: Context) {
        resolveParentComposition(context)?.let { compositionContext ->
            addComposeView(designSystemView, compositionContext)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If the view tree has no lifecycle owner, the observer is never registered and the
        // onDestroy handling never runs.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)

        super.onDetachedFromWindow()
    }

    private inner class ComposeLifecycleObserver : DefaultLifecycleObserver {
        /**
         * Searches by name only among fields declared directly on CustomComposeView's superclass.
         * A missing field is logged at debug level and returned as null.
         */
        private fun findCompositionField(view: CustomComposeView): Field? {
            val compositionField = view
                .javaClass
                .superclass
                .declaredFields
                .find { it.name == "composition" }

            if (compositionField == null) {
                Logger.forest.tag("RNBaseComposeView").debug("composition field is missing")
            }

            return compositionField
        }

        private fun findParentContextField(view: CustomComposeView): Field? {
            val parentContextField = view
                .javaClass
                .superclass
                .declaredFields
                .find { it.name == "parentContext" }

            if (parentContextField == null) {
                Logger.forest.tag("RNBaseComposeView").debug("parentContext field is missing")
            }

            return parentContextField
        }

        /**
         * Reads the composition field and calls an isDisposed method declared on the field's
         * declared type. A missing field, a null value, a missing method or a non-Boolean result
         * all produce false.
         */
        private fun isCompositionDisposed(): Boolean {
            val compositionField = findCompositionField(designSystemView)

            if (compositionField == null ||
                !hasFieldValue(designSystemView, compositionField)
            ) return false

            compositionField.isAccessible = true
            val compositionInstance = compositionField.get(designSystemView)

            val compositionInstanceClass = compositionField
                .type

            compositionInstanceClass
                .declaredMethods
                .find { it.name == "isDisposed" }
                ?.let { compositionIsDisposed ->
                    compositionIsDisposed.isAccessible = true
                    val result = compositionIsDisposed
                        .invoke(compositionInstance)
                    compositionIsDisposed.isAccessible = false

                    return result is Boolean && result
                }

            compositionField.isAccessible = false

            return false
        }

        /**
         * Makes the field readable only for the read and then sets the accessibility flag back.
         */
        private fun hasFieldValue(view: CustomComposeView, field: Field): Boolean {
            field.isAccessible = true
            val hasValue = field.get(view) != null
            field.isAccessible = false

            return hasValue
        }

        /**
         * Runs when the host lifecycle is destroyed. If the parentContext field cannot be found,
         * it does nothing at all.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)

            val parentContextField = findParentContextField(designSystemView)

            parentContextField?.let {
                val isParentContextSet =
                    hasFieldValue(designSystemView, parentContextField)

                // check if parent context chain is lost and restore it
                if (!isParentContextSet) {
                    // Setting the content again with the activity's composition context restores
                    // the parent link before anything is disposed.
                    attachComposition(context)
                }

                // The order matters: the parent is restored first, a disposed composition is
                // reset, and only then is the composition disposed.
                if (isCompositionDisposed()) {
                    designSystemView.resetComposition()
                }

                designSystemView.disposeComposition()
            }
        }
    }
}
