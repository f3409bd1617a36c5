package raltetra;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * The RalteTraRepository returned here comes from provideRalteTraMutationHandler, built
 * from playbackDao and the use case.
 */
public abstract class PlaybackRepositoryFactory implements Factory {
    public static FetchAll provide(RalteTraRepository playbackDao, AutoRalteTraUseCase autoRalteTraUseCase) {
        return Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideRalteTraMutationHandler(playbackDao, autoRalteTraUseCase));
    }
}
