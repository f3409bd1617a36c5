/*
 * Holds the fixed content and callbacks of one custom snackbar and builds it through a mutable
 * Builder. The setters chain by returning the builder. show freezes the values into a SnackbarData
 * and makes a Material Snackbar with empty text and long duration. It clears that snackbar's
 * background and padding and adds an inflated custom layout as the first child of its layout.
 * bindSnackbarLayout sets the colors and the icon and action visibility from the StatusVariant and
 * the action text. If no anchor view is set and none can be found, show does nothing.
 */
package com.pelmerel.app.designsystem

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.CustomSnackbarBinding
import com.google.android.material.snackbar.Snackbar
import com.pelmerel.bridges.SnackbarViewFinder

class SnackbarData private constructor(
    val message: String?,
    val actionButtonText: String?,
    val snackbarStyleConfiguration: StatusVariant,
    val onActionButtonClickedCallback: () -> Unit,
    val onDismissCallback: (Int) -> Unit,
) {
    data class Builder(
        private var message: String? = null,
        private var actionButtonText: String? = null,
        private var snackbarStyleConfiguration: StatusVariant = StatusVariant.DEFAULT,
        private var onActionButtonClickedCallback: () -> Unit = {},
        private var onDismissCallback: (Int) -> Unit = {},
        private var anchorView: View? = null,
    ) {
        fun setMessage(message: String) =
            apply {
                this.message = message
            }

        fun setActionButtonText(actionButtonText: String) =
            apply {
                this.actionButtonText = actionButtonText
            }

        fun setSnackbarStyleConfiguration(configuration: StatusVariant) =
            apply {
                snackbarStyleConfiguration = configuration
            }

        fun setOnActionButtonClicked(onActionButtonClicked: () -> Unit) =
            apply {
                this.onActionButtonClickedCallback = onActionButtonClicked
            }

        fun setOnDismiss(onDismiss: (Int) -> Unit) =
            apply {
                onDismissCallback = onDismiss
            }

        fun setAnchorView(view: View) =
            apply {
                anchorView = view
            }

        fun show(context: Context) {
            // An explicitly set anchor wins; otherwise SnackbarViewFinder is asked with the
            // application context. When both give null, show returns without showing anything or
            // calling any callback.
            val anchorView = this.anchorView ?: SnackbarViewFinder.findSnackbarAnchorView(context.applicationContext) ?: return

            // Store the values passed to SnackbarData.Builder; the data var will be passed to the binding
            val data =
                SnackbarData(
                    message,
                    actionButtonText,
                    snackbarStyleConfiguration,
                    onActionButtonClickedCallback,
                    onDismissCallback,
                )
            // The built-in text is left empty; the custom layout added below is what shows the
            // content.
            val snackbar =
                Snackbar
                    .make(
                        anchorView,
                        "",
                        Snackbar.LENGTH_LONG,
                    ).apply {
                        addCallback(
                            object : Snackbar.Callback() {
                                override fun onDismissed(
                                    it: Snackbar?,
                                    event: Int,
                                ) {
                                    super.onDismissed(it, event)
                                    // Receives the Snackbar dismiss event code, for example the
                                    // timeout event after the long duration.
                                    data.onDismissCallback(event)
                                }
                            },
                        )
                    }

            val binding = CustomSnackbarBinding.inflate(LayoutInflater.from(context)).apply { setTriggerProvider(data) }

            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            // Zero padding and the transparent background let the custom card define the
            // snackbar's whole visible area.
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            snackbarLayout.setPadding(0, 0, 0, 0)

            // The action callback runs first; dismiss() then ends the snackbar, so onDismiss later
            // receives the manual-dismiss event rather than the action event.
            binding.actionText.setOnClickListener {
                data.onActionButtonClickedCallback()
                snackbar.dismiss()
            }

            bindSnackbarLayout(context, binding, data)

            // Index 0 puts the custom layout ahead of the snackbar layout's default content view.
            snackbarLayout.addView(binding.root, 0)
            snackbar.show()
        }

        private fun bindSnackbarLayout(
            context: Context,
            binding: CustomSnackbarBinding,
            data: SnackbarData,
        ) {
            // The variant's colors are resource ids, resolved against the given context here.
            val colorSet = data.snackbarStyleConfiguration

            binding.snackbarCard.setCardBackgroundColor(context.getColor(colorSet.surfaceColor))
            binding.snackbarIcon.setColorFilter(ContextCompat.getColor(context, colorSet.textColor))
            binding.snackbarText.setTextColor(context.getColor(colorSet.textColor))
            binding.actionText.setTextColor(context.getColor(colorSet.linkColor))
            // Only the SUCCESS variant shows the icon; every other variant hides it.
            binding.snackbarIcon.visibility =
                if (data.snackbarStyleConfiguration == StatusVariant.SUCCESS) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Any non-null action text, even an empty string, makes the action visible; with no
            // text set it is removed from the layout.
            binding.actionText.visibility =
                if (data.actionButtonText != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
