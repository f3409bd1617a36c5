package raltetra;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PlayerStateFactory implements Factory {
    /**
     * Builds the PlaybackDao from provideRalteTraRepository, wrapping the RalteTraDao.
     */
    public static PlaybackDao provide(RalteTraDao ralteTraDao) {
        return (PlaybackDao) Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideRalteTraRepository(ralteTraDao));
    }
}
