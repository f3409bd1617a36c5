package raltetra;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * The RalteTraRepository returned here comes from provideRalteTraMutationHandler, built
 * from playbackDao and the use case.
 */
public abstract class PlaybackRepositoryFactory implements Factory {
    public static RalteTraRepository provide(PlaybackDao playbackDao, AutoRalteTraUseCase autoRalteTraUseCase) {
        return (RalteTraRepository) Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideRalteTraMutationHandler(playbackDao, autoRalteTraUseCase));
    }
}
