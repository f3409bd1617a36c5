package welcomedi

import androidx.fragment.app.Fragment
import app.authentication.welcome.AuthCallback
import app.authentication.welcome.DefaultAuthenticationWelcomeInteractor
import app.authentication.welcome.MessageSink
import app.authentication.welcome.WelcomePagingSource
import com.apollographql.apollo3.ApolloClient
import com.pelmerel.app.core.web.WebViewActivity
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

object AuthCallbackFactory {
    @JvmStatic
    fun create(images: WelcomePagingSource, router: MessageSink, countryCodeRepository: CountryCodeRepository): AuthCallback =
        DefaultAuthenticationWelcomeInteractor(images, router, countryCodeRepository)
}
