/*
 * Dagger factory that adapts a UserProfileRepository into the SessionRepository binding through
 * CoreModule.provideUserProfileProvider; a null result throws.
 */
package app.core;

import app.audio.limiter.SessionRepository;
import com.pelmerel.app.core.profile.UserProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileRepositoryProvider implements Factory<SessionRepository> {
    public static SessionRepository provideProfileRepository(UserProfileRepository impl) {
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideUserProfileProvider(impl));
    }
}
