/*
 * Shows a full-screen developer menu rendered with Compose, built from a list of content modules
 * created from injected dependencies. onCreateView sizes the window and builds the modules before
 * the composable reads them, and it hands the composable callbacks to close the menu or apply
 * selections. Applying asks for confirmation first. After confirmation it dismisses every module,
 * waits briefly, then restarts the app by relaunching through a forwarding activity and exiting
 * the process.
 */
package app.devmenu

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.authorization.AuthenticationManager
import app.buildhost.BuildHostSelector
import app.content.ContentItem
import app.content.DeviceInformationModule
import app.content.EnvironmentSelectorModule
import app.content.FeatureTogglesModule
import app.content.ProfileOnboardingModule
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureStoreListener
import app.devmenu.ui.DevMenuComposable
import deeplinks.DeviceInfo
import com.pelmerel.IntentForwardingActivity
import com.pelmerel.app.designsystem.DesignSystemScope
import com.pelmerel.persistence.database.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DevMenuFragment : BaseFragment() {

    @Inject
    lateinit var settingsStore: app.dispatchers.AppScope
    @Inject
    lateinit var hostsConfig: BuildHostSelector
    @Inject
    lateinit var featureToggleProvider: FeatureOverrides
    @Inject
    lateinit var deviceInfoHelper: DeviceInfo
    @Inject
    lateinit var authenticationManager: AuthenticationManager
    @Inject
    lateinit var appDatabase: AppDatabase
    @Inject
    lateinit var devMenuTogglesManager: FeatureStoreListener

    private lateinit var devMenuModules: List<ContentItem>

    /**
     * Only the restart button leads anywhere; cancel runs an empty handler and the dialog simply
     * closes.
     */
    private fun applyDevMenuSelections() {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(getString(com.pelmerel.R.string.dev_menu_confirmation_dialog_title))
            .setMessage(getString(com.pelmerel.R.string.dev_menu_confirmation_dialog_description))
            .setPositiveButton(getString(com.pelmerel.R.string.restart)) { dialog, _ -> restartAppConfirmed(dialog) }
            .setNegativeButton(getString(com.pelmerel.R.string.cancel), ::onCancelClicked)
            .show()
    }

    private fun restartAppConfirmed(dialog: DialogInterface) {
        // Runs in the fragment's lifecycle scope, so if the fragment is destroyed during the 500
        // ms delay the coroutine is cancelled and no restart happens.
        lifecycleScope.launch {
            // Modules are dismissed in list order before the pause, and the delay suspends without
            // blocking the main thread.
            devMenuModules.forEach { it.dismiss() }
            delay(500)
            restartApp(requireActivity())
        }
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {}

    private fun dismissFragment() {
        dismiss()
    }

    private fun applyWindowLayout() {
        // Does nothing when there is no dialog or window. Otherwise it makes the background
        // transparent, fills the screen and aligns the content to the end edge.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.END)
        }
    }

    private fun initDevMenuModules() {
        // Rebuilt each time the view is created. It must run before setContent and before any
        // restart, since both read this lateinit list.
        devMenuModules = listOf(
            EnvironmentSelectorModule(requireContext().resources, hostsConfig),
            FeatureTogglesModule(featureToggleProvider, devMenuTogglesManager, requireContext().resources),
            DeviceInformationModule(deviceInfoHelper, authenticationManager, requireContext()),
            ProfileOnboardingModule(requireContext())
        )
    }

    // Relaunches the app through IntentForwardingActivity and ends the current process.
    private fun restartApp(context: Context) {
        val intent = Intent(context, IntentForwardingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        (context as? Activity)?.finish()
        java.lang.Runtime.getRuntime().exit(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        applyWindowLayout()
        initDevMenuModules()
        return ComposeView(requireContext()).apply {
            setContent {
                DesignSystemScope.Scope {
                    // No values are passed to the provider, so it adds nothing to the composition.
                    CompositionLocalProvider() {
                        DevMenuComposable(devMenuModules, ::dismissFragment, ::applyDevMenuSelections)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): DevMenuFragment {
            val fragment = DevMenuFragment()
            // The arguments are set to an empty bundle, so the fragment carries no parameters.
            val bundle = bundleOf()
            fragment.arguments = bundle
            return fragment
        }
    }
}
