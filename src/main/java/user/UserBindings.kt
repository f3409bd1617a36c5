package user

import api.UserApi
import app.dispatchers.AppScope
import com.pelmerel.app.core.profile.ProfileRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class ProfileState(private val profileRepository: ProfileRepository, private val appScope: AppScope)

class ReportQueue(private val userApi: UserApi, private val appScope: AppScope)

class UserState(private val userApi: UserApi, private val appScope: AppScope)

object ProfileStateFactory {
    @JvmStatic fun provideProfileState(profileRepository: ProfileRepository, appScope: AppScope): ProfileState = ProfileState(profileRepository, appScope)
}

object ReportQueueFactory {
    @JvmStatic fun provideReportQueue(userApi: UserApi, appScope: AppScope): ReportQueue = ReportQueue(userApi, appScope)
}

object UserStateFactory {
    @JvmStatic fun provideUserState(userApi: UserApi, appScope: AppScope): UserState = UserState(userApi, appScope)
}
