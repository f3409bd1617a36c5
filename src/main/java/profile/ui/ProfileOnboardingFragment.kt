package profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.theme2.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The profile set-up dialog (opened under the tag "ProfileOnboardingFragment", which the
 * onboarding navigator closes): the profile screen over its view model.
 */
@AndroidEntryPoint
class ProfileOnboardingFragment : HiltBaseFragment() {
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme.Scope {
                    ProfileContainer(viewModel.getState().collectAsState().value, callbacks = viewModel.listener)
                }
            }
        }

    companion object {
        fun newInstance() = ProfileOnboardingFragment()
    }
}
