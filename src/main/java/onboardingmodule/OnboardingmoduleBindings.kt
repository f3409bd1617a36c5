/*
 * Builds the onboarding types for the object graph; each factory constructs a new instance on
 * every call and caches nothing itself. The constructors fix the build order.
 * OnboardingStepsDataSource goes into OnboardingStepsRepository. OnboardingRemoteDataSource, over
 * the GraphQL client, feeds both CategoryRepository and OnboardingInteractor. The interactor then
 * takes the steps, category and interests repositories together. The category data source and the
 * interests repository are built as their remote implementations over an OkHttp client, a
 * serializer and an API object.
 */
package onboardingmodule

import categories.CategoryDataSource
import categories.CategoryRepository
import graphql.GraphQlClient
import identity.UserIdSource
import interests.InterestsRepository
import onboardingremote.OnboardingRemoteDataSource
import onboardingsteps.OnboardingInteractor
import onboardingsteps.OnboardingStepsDataSource
import onboardingsteps.OnboardingStepsRepository
import storage.PreferenceStore

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object CategoryRepositoryFactory {
    @JvmStatic fun create(categoryDataSource: CategoryDataSource, onboardingRemoteDataSource: OnboardingRemoteDataSource): CategoryRepository = CategoryRepository(categoryDataSource, onboardingRemoteDataSource)
}

object OnboardingInteractorFactory {
    /**
     * Whether the interactor and CategoryRepository share one OnboardingRemoteDataSource depends
     * on how the graph scopes it; this factory passes on whatever instance it is given.
     */
    @JvmStatic fun create(onboardingStepsRepository: OnboardingStepsRepository, categoryRepository: CategoryRepository, interestsRepository: InterestsRepository, onboardingRemoteDataSource: OnboardingRemoteDataSource): OnboardingInteractor = OnboardingInteractor(onboardingStepsRepository, categoryRepository, interestsRepository, onboardingRemoteDataSource)
}

object OnboardingRemoteDataSourceFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient): OnboardingRemoteDataSource = OnboardingRemoteDataSource(graphQlClient)
}

object OnboardingStepsDataSourceFactory {
    @JvmStatic fun create(preferenceStore: PreferenceStore, userIdSource: UserIdSource): OnboardingStepsDataSource = OnboardingStepsDataSource(preferenceStore, userIdSource)
}

object OnboardingStepsRepositoryFactory {
    @JvmStatic fun create(onboardingStepsDataSource: OnboardingStepsDataSource): OnboardingStepsRepository = OnboardingStepsRepository(onboardingStepsDataSource)
}
object CategoryDataSourceFactory {
    /**
     * Callers get back only the declared CategoryDataSource type; the concrete
     * RemoteCategoryDataSource is chosen by this one expression alone.
     */
    @JvmStatic fun create(httpClient: okhttp3.OkHttpClient, json: app.buildhost.Serializer, categoryApi: categories.CategoryApi): CategoryDataSource = categories.RemoteCategoryDataSource(httpClient, json, categoryApi)
}
object InterestsRepositoryFactory {
    @JvmStatic fun create(httpClient: okhttp3.OkHttpClient, json: app.buildhost.Serializer, interestApi: interests.InterestApi): InterestsRepository = interests.RemoteInterestsRepository(httpClient, json, interestApi)
}
