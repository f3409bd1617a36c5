package emailauth

import app.di.OnboardingFlow

/** The flow's name as the forgot-password arguments carry it (its lowercase value). */
val OnboardingFlow.flowName: String get() = value
