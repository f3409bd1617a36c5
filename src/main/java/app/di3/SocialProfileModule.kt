/*
 * Wires a username and profile setup flow with plain factory functions. They build a navigator
 * from an activity holder, a use case and a repository each from an ApolloClient, and an analytics
 * tracker from an event sink. createSocialProfileUpdater takes those four results plus a
 * SessionRepository and passes them to ProfileOnboardingInteractor. The object holds no state, and
 * each call constructs a new instance, so callers must build the four parts before asking for the
 * interactor.
 */
package app.di3

import app.audio.limiter.SessionRepository
import app.flow.ActivityHolder
import app.onboarding.ActivityOnboardingNavigator
import app.onboarding.AnalyticsOnboardingTracker
import app.onboarding.CommunityGuidelinesRepository
import app.onboarding.ProfileOnboardingInteractor
import app.onboarding.SetupProfileUseCase
import app.onboarding.UsernameContract
import app.onboarding.UsernameRepository
import app.onboarding.UsernameSessionHandle
import app.onboarding.UsernameSetupView
import com.pelmerel.app.core.events.EventSink
import com.apollographql.apollo3.ApolloClient

object SocialProfileModule {

    fun createRouter(activityProvider: ActivityHolder): UsernameSessionHandle {
        return ActivityOnboardingNavigator(activityProvider)
    }

    fun createProfileUpdateUseCase(client: ApolloClient): SetupProfileUseCase =
        SetupProfileUseCase(client)

    fun createProfileRepository(apolloClient: ApolloClient): UsernameRepository =
        CommunityGuidelinesRepository(apolloClient)

    fun createEventPublisher(eventsPublisher: EventSink): UsernameSetupView {
        return AnalyticsOnboardingTracker(eventsPublisher)
    }

    fun createSocialProfileUpdater(
        router: UsernameSessionHandle,
        eventPublisher: UsernameSetupView,
        repository: UsernameRepository,
        userProfileServiceWrapper: SessionRepository,
        socialUserProfileUpdateUseCase: SetupProfileUseCase
    ): UsernameContract {
        // The argument order differs from this method's parameter order: the use case goes third
        // and the repository last.
        return ProfileOnboardingInteractor(
            router,
            eventPublisher,
            socialUserProfileUpdateUseCase,
            userProfileServiceWrapper,
            repository
        )
    }
}
