/*
 * Fixed set of sign-in choices, each pairing an AuthProvider with a string resource for its label
 * and a drawable for its icon.
 */
package app.authentication.welcome2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.authentication.welcome.AuthProvider
import com.pelmerel.R

/**
 * Because the class is sealed, a when over these three objects can be exhaustive.
 */
sealed class SignInOption(open val provider: AuthProvider, @StringRes open val labelRes: Int, @DrawableRes open val iconRes: Int) {
    object GoogleOption : SignInOption(AuthProvider.GOOGLE, R.string.continueWithGoogle, R.drawable.ic_google)

    object EmailOption : SignInOption(AuthProvider.EMAIL, R.string.continueWithEmail, R.drawable.ic_email)

    object FacebookOption : SignInOption(AuthProvider.FACEBOOK, R.string.continueWithFacebook, R.drawable.ic_facebook)
}
