package raltetra;

import com.pelmerel.persistence.database.AppDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Obtains the RalteTraDao from the module, built from the given AppDatabase.
 */
public abstract class DaoFactory implements Factory {
    public static RalteTraDao provideDao(AppDatabase appDatabase) {
        return Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideRalteTraDao(appDatabase));
    }
}
