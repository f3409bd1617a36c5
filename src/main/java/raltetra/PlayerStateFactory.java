package raltetra;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PlayerStateFactory implements Factory {
    /**
     * Builds the PlaybackDao from provideRalteTraRepository, wrapping the RalteTraDao.
     */
    public static RalteTraRepository provide(RalteTraDao ralteTraDao) {
        return Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideRalteTraRepository(ralteTraDao));
    }
}
