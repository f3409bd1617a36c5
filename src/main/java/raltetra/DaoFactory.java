package raltetra;

import com.pelmerel.persistence.database.AppDatabase;

import inject.Preconditions;
import inject.Provider2;

/**
 * Obtains the RalteTraDao from the module, built from the given AppDatabase.
 */
public abstract class DaoFactory implements Provider2 {
    public static RalteTraDao provideDao(AppDatabase appDatabase) {
        return (RalteTraDao) Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideRalteTraDao(appDatabase));
    }
}
