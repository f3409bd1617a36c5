package interests

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface InterestsRepository

/** The interests endpoint of the onboarding flow. */
class InterestApi

class RemoteInterestsRepository(private val httpClient: okhttp3.OkHttpClient, private val json: app.buildhost.Serializer, private val interestApi: InterestApi) : InterestsRepository
