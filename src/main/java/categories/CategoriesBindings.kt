package categories

import onboardingremote.OnboardingRemoteDataSource

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface CategoryDataSource

class CategoryRepository(private val categoryDataSource: CategoryDataSource, private val onboardingRemoteDataSource: OnboardingRemoteDataSource)

/** The categories endpoint of the onboarding flow. */
class CategoryApi

class RemoteCategoryDataSource(private val httpClient: okhttp3.OkHttpClient, private val json: app.buildhost.Serializer, private val categoryApi: CategoryApi) : CategoryDataSource
