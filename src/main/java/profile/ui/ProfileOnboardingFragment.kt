package profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.pelmerel.app.designsystem.AppTheme

/**
 * The profile onboarding dialog that the dev menu opens (ProfileOnboardingModule): the profile
 * steps over the state of [ProfileViewModel], which the app's graph builds.
 */
class ProfileOnboardingFragment : HiltBaseFragment() {
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                val state = viewModel.getState().collectAsState()
                ProfileContainer(profileState = state.value, callbacks = viewModel.listener)
            }
        }
    }

    companion object {
        fun newInstance() = ProfileOnboardingFragment()
    }
}
