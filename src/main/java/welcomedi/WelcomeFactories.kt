package welcomedi

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.authentication.facebook.AsyncSource
import app.authentication.google.StatusProvider
import app.authentication.welcome.AuthCallback
import app.authentication.welcome.AuthProvider
import app.authentication.welcome.DefaultAuthenticationWelcomeInteractor
import app.authentication.welcome.MessageSink
import app.authentication.welcome.WelcomePagingSource
import app.authorization.AuthenticationManager
import app.authorization.SessionState
import app.di.MainTab
import app.di.NavigationItem
import app.di.RouteName
import app.di.TabNavigator
import app.start.FlowRouter
import com.apollographql.apollo3.ApolloClient
import com.pelmerel.UserContextActivity
import com.pelmerel.app.core.web.WebViewActivity
import kotlinx.coroutines.flow.first
import location.CountryCodeRepository

// The welcome screen's parts as the graph builds them for the fragment it injects.

object WelcomePagingSourceFactory {
    @JvmStatic
    fun create(client: ApolloClient): WelcomePagingSource = WelcomePagingSource(client)
}

/** The welcome screen's links (terms of use, privacy policy) open in the app's web view. */
object MessageSinkFactory {
    @JvmStatic
    fun create(fragment: Fragment): MessageSink = MessageSink { link -> WebViewActivity.start(fragment.requireActivity(), link, null) }
}

/**
 * Each sign-in option runs the flow the app has for it: the e-mail check opens in the tabs as JS opens it (the tabs
 * with their home root, RNNativeNavigation.showUserContext, and the route pushed on the home tab, show); Google's and Facebook's sign-in run through this
 * activity's bridges, as RNGoogle's and RNFacebook's native log-ins do. A listener signed in goes on to React
 * Native, as the start flow goes on for one.
 */
object AuthCallbackFactory {
    @JvmStatic
    fun create(images: WelcomePagingSource, router: MessageSink, countryCodeRepository: CountryCodeRepository, fragment: Fragment,
               google: StatusProvider, facebook: AsyncSource, authenticationManager: AuthenticationManager, start: FlowRouter): AuthCallback =
        DefaultAuthenticationWelcomeInteractor(images, router, countryCodeRepository) { provider ->
            when (provider) {
                AuthProvider.EMAIL -> {
                    TabNavigator.clearAll()
                    TabNavigator.navigateTo(MainTab.HOME, RouteName.EMAILVALIDATION, null)
                    fragment.startActivity(Intent(fragment.requireContext(), UserContextActivity::class.java).putParcelableArrayListExtra(
                        UserContextActivity.NAVIGATION_KEY, arrayListOf(NavigationItem(MainTab.HOME, RouteName.HOME, null))))
                    // The e-mail check runs until the listener is back on this screen.
                    fragment.lifecycle.currentStateFlow.first { !it.isAtLeast(Lifecycle.State.RESUMED) }
                    fragment.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
                }
                AuthProvider.GOOGLE -> google.fetchStatus()
                AuthProvider.FACEBOOK -> facebook.fetch()
                else -> Unit
            }
            if (authenticationManager.sessionState.value is SessionState.SignedIn) start.openReactNative(false)
        }
}
