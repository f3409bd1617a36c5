package raltetra;

import inject.Preconditions;
import inject.Provider2;

public abstract class PlayerStateFactory implements Provider2 {
    /**
     * Builds the PlaybackDao from provideRalteTraRepository, wrapping the RalteTraDao.
     */
    public static PlaybackDao provide(RalteTraDao ralteTraDao) {
        return (PlaybackDao) Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideRalteTraRepository(ralteTraDao));
    }
}
