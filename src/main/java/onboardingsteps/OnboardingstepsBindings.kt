/*
 * Declares the onboarding step types as holders of their constructor dependencies, with no
 * methods. OnboardingStepsDataSource reads through a preference store and a user id source, and
 * OnboardingStepsRepository wraps it. OnboardingInteractor combines that repository with the
 * category and interests repositories and the remote source.
 */
package onboardingsteps

import categories.CategoryRepository
import identity.UserIdSource
import interests.InterestsRepository
import onboardingremote.OnboardingRemoteDataSource
import storage.PreferenceStore

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class OnboardingInteractor(private val onboardingStepsRepository: OnboardingStepsRepository, private val categoryRepository: CategoryRepository, private val interestsRepository: InterestsRepository, private val onboardingRemoteDataSource: OnboardingRemoteDataSource)

class OnboardingStepsDataSource(private val preferenceStore: PreferenceStore, private val userIdSource: UserIdSource)

class OnboardingStepsRepository(private val onboardingStepsDataSource: OnboardingStepsDataSource)
