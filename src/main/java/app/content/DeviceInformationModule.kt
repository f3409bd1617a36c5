/*
 * Builds a developer-menu list of device and account facts and renders it as a text list. bind
 * copies a chosen entry's label and value to the clipboard. The list is assembled once, at
 * construction, from the device info helper, premium status and authentication manager. Later
 * changes to those sources show only in a new instance.
 */
package app.content

import android.content.Context
import androidx.compose.runtime.Composable
import app.authorization.AuthenticationManager
import com.pelmerel.R
import deeplinks.DeviceInfo
import app.audio.limiter.PremiumStatus
import app.switches.KeyValueItem
import app.devmenu.ui.TextListElement
import app.util.ClipboardHelper

/**
 * Module for displaying device information
 */
class DeviceInformationModule(
    deviceInfoHelper: DeviceInfo,
    authenticationManager: AuthenticationManager,
    private val context: Context
) : ListContent {
    override val title: String = context.getString(R.string.dev_menu_device_information)
    /**
     * When user data or the token is missing, the localized unknown string is shown in its place.
     */
    override val items: List<KeyValueItem> = buildList {
        add(
            KeyValueItem(context.getString(R.string.dev_menu_device_id), deviceInfoHelper.androidId)
        )
        // The name joins the uppercased brand and the model with a space, e.g. brand "acme" and
        // model "X1" give "ACME X1".
        add(
            KeyValueItem(context.getString(R.string.dev_menu_device_name), "${deviceInfoHelper.brand.uppercase()} ${deviceInfoHelper.model}")
        )
        add(
            KeyValueItem(context.getString(R.string.dev_menu_user_id), PremiumStatus.currentData?.id ?: context.getString(R.string.dev_menu_unknown))
        )
        add(
            KeyValueItem(context.getString(R.string.dev_menu_username), PremiumStatus.currentData?.email ?: context.getString(R.string.dev_menu_unknown))
        )
        add(
            KeyValueItem(context.getString(R.string.dev_menu_access_token), authenticationManager.accessToken ?: context.getString(R.string.dev_menu_unknown))
        )
    }
    override fun dismiss() {
    }

    @Composable
    override fun Content(onApplyClicked: () -> Unit) {
        TextListElement(this)
    }

    override fun bind(action: CopyAction) {
        ClipboardHelper.copyToClipboard(context, action.label, action.value)
    }

    override val description = context.getString(R.string.dev_menu_click_to_copy_to_clipboard)
}
