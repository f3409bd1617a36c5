/*
 * FrameLayout base that hosts a subclass's Compose Content() in the binding's ComposeView. Each
 * time a child view is added, that view's content is set again. The view model's disposeAll runs
 * on detach from the window and on every child removal.
 */
package com.pelmerel.app.designsystem.components

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import app.core.BaseViewModel
import app.ui.binding.ComposeContainerBinding

abstract class ComposableFrameLayout(context: Context) : FrameLayout(context) {

    protected abstract val binding: ComposeContainerBinding
    protected abstract val viewModel: BaseViewModel

    @Composable
    abstract fun Content()

    private fun disposeViewModel() {
        viewModel.disposeAll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeViewModel()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)

        binding.composeView.setContent {
            Content()
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        disposeViewModel()
    }
}
