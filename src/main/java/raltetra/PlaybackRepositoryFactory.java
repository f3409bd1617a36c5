package raltetra;

import inject.Preconditions;
import inject.Provider2;

/**
 * The RalteTraRepository returned here comes from provideRalteTraMutationHandler, built
 * from playbackDao and the use case.
 */
public abstract class PlaybackRepositoryFactory implements Provider2 {
    public static RalteTraRepository provide(PlaybackDao playbackDao, AutoRalteTraUseCase autoRalteTraUseCase) {
        return (RalteTraRepository) Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideRalteTraMutationHandler(playbackDao, autoRalteTraUseCase));
    }
}
