/*
 * Implements AuthRouter by acting on whatever activity the holder currently provides. Back and
 * close run against that activity, while forgot-password goes through the shared TabNavigator with
 * arguments built for the onboarding flow and the entered email.
 */
package emailauth

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.di.OnboardingFlow
import app.di.RouteName
import app.di.TabNavigator
import app.flow.ActivityFinisher
import app.flow.ActivityHolder
import com.pelmerel.app.authentication.email.recovery.ui.ForgotPasswordFragment

class EmailAuthNavigator(
    private val currentActivityProvider: ActivityHolder,
) : AuthRouter {

    override fun goBack() {
        currentActivityProvider.withActivity {
            // Back is dispatched only to a ComponentActivity; any other activity is left
            // untouched.
            if (this is ComponentActivity) {
                onBackPressed()
            }
        }
    }

    override fun openForgotPassword(email: String) {
        val bundle: Bundle = ForgotPasswordFragment.createArguments(OnboardingFlow.ONBOARDING.flowName, email)

        TabNavigator.instance.navigateTo(null, routeName = RouteName.FORGOTPASSWORD, args = bundle)
    }

    override fun close() {
        currentActivityProvider.withActivity { ActivityFinisher.close(this) }
    }
}
