package emailauth

import android.os.Bundle
import app.di.MainTab
import app.di.OnboardingFlow
import app.di.RouteName
import app.di.TabNavigator

// The navigation names the e-mail sign-in's navigator uses.

/** The flow's name as the forgot-password arguments carry it (its lowercase value). */
val OnboardingFlow.flowName: String get() = value

/** Opens [routeName] with [args] on [tab] (the current tab when null). */
internal fun TabNavigator.navigateTo(tab: MainTab?, routeName: RouteName, args: Bundle?) = navigateTo(tab, screen = routeName, properties = args)
