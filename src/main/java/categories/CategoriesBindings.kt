package categories

import onboardingremote.OnboardingRemoteDataSource

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface CategoryDataSource

class CategoryRepository(private val categoryDataSource: CategoryDataSource, private val onboardingRemoteDataSource: OnboardingRemoteDataSource)
